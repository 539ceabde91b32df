(function () {
    // 隐藏网页里引导下载、打开 App 的横幅
    var banners = document.querySelectorAll('[class*="download"],[class*="open-app"],[class*="openApp"]');
    for (var i = 0; i < banners.length; i++) {
        banners[i].style.display = 'none';
    }
})();
