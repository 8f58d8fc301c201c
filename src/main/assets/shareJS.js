window.location.href = "shenma://share?title=" + encodeURIComponent(document.title) + "&content=" + encodeURIComponent(document.title) + "&url=" + encodeURIComponent(window.location.href);
