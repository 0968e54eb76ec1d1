// Replacement server for the module's own server (stubs/server): the pages the web screens load:
// wechatApp/tohtml.action (a business page: its open jobs for the logged-in user, by busiType or
// tag; the user tab's company list) and the privacy policy page. The real-name page is AuthApi's.
package com.fentador.qcdzhapp.server;

import java.util.LinkedHashSet;
import java.util.Set;

final class WebPages {
    private WebPages() {
    }

    static void register(Server.Routes r, State s) {
        r.path("/wechatApp/tohtml.action", q -> business(q, s));
        r.path("/webapp/pages/consent/appConsentIndex.html", q -> page("隐私政策",
                "<p>" + AuthApi.esc(s.config.getOrDefault("appSysPolicyDesc", "")) + "</p>"));
    }

    /** The business page: title from busiType / tag, and each open job of the token's user as its sign data. */
    static Object business(Req r, State s) {
        String type = r.p("busiType", "");
        String tag = r.p("tag", "");
        if ("companyList".equals(tag)) return companies(r, s);
        String title = "dbsx".equals(tag) || "dbsx".equals(type) ? "待办事项"
                : "verificationMaterialsCont".equals(tag) ? "视频核验" : s.businesses.getOrDefault(type, "业务办理");
        State.User u = s.byToken(r.p("token", r.header("token")));
        StringBuilder body = new StringBuilder();
        if (u == null) {
            body.append("<p id=\"login\">请先登录</p>");
        } else {
            int n = 0;
            for (State.Task t : s.tasks) {
                if (t.done || !t.cerNo.equalsIgnoreCase(u.cerNo)) continue;
                if (!type.isEmpty() && !"dbsx".equals(type) && !type.equals(t.busiType)) continue;
                boolean video = "video".equals(t.kind);
                String data = video ? "randomCode=" + t.randomCode + "&qrType=signVideo&areaCode=001"
                        : "sendMsgId=" + t.sendMsgId + "&signWay=" + t.signWay + "&randomCode=" + t.randomCode + "&areaCode=001";
                body.append("<li><span>").append(AuthApi.esc(t.entName)).append(" ")
                        .append(AuthApi.esc(s.businesses.getOrDefault(t.busiType, t.busiType))).append("</span> <a class=\"sign\" href=\"")
                        .append(r.url("wechatApp/tohtml.action?" + data)).append("\" data-sign=\"").append(AuthApi.esc(data))
                        .append(video ? "\">去核验</a></li>\n" : "\">去签名</a></li>\n");
                n++;
            }
            body.insert(0, "<p>" + AuthApi.esc(u.name) + "，您有 " + n + " 项待办</p><ul>\n").append("</ul>");
        }
        return page(title, body.toString());
    }

    /**
     * The user tab's company list (tag companyList): the companies of the user's jobs and those he
     * bound by name; the title bar's add button calls the page's add(), which binds one ("add").
     */
    static Object companies(Req r, State s) {
        State.User u = s.byToken(r.p("token", r.header("token")));
        if (u == null) return page("绑定企业", "<p id=\"login\">请先登录</p>");
        if (!r.blank("add")) u.companies.add(r.p("add").trim());
        Set<String> names = new LinkedHashSet<>(u.companies);
        for (State.Task t : s.tasks) if (t.cerNo != null && t.cerNo.equalsIgnoreCase(u.cerNo)) names.add(t.entName);
        StringBuilder body = new StringBuilder("<ul>\n");
        for (String n : names) body.append("<li>").append(AuthApi.esc(n)).append("</li>\n");
        body.append("</ul>\n<script>function add(){var n=prompt('请输入企业名称');if(n)location.href=")
                .append("location.href.replace(/&add=[^&]*/,'')+'&add='+encodeURIComponent(n);}</script>");
        return page("绑定企业", body.toString());
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + AuthApi.esc(title) + "</title></head><body>\n<h3>"
                + AuthApi.esc(title) + "</h3>\n" + body + "\n</body></html>";
    }
}
