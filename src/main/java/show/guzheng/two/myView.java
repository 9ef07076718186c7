package show.guzheng.two;

import darwoo.team.OffersWebView;

// 自定义的广告页面View
public class myView extends OffersWebView {
}
