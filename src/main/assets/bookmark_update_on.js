(function () {
    var buttons = document.querySelectorAll('a[href^="papaninarubookmark:"]');
    for (var i = 0; i < buttons.length; i++) {
        buttons[i].classList.add('bookmarked');
    }
})();
