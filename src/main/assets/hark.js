// Run on every page of the web image grabber once it has loaded: images that load lazily keep
// their address in data-src until scrolled to, so the grab also finds them there.
(function(){var objs=document.getElementsByTagName('img');for(var i=0;i<objs.length;i++){if(!objs[i].src&&objs[i].dataset.src){objs[i].src=objs[i].dataset.src;}}})()
