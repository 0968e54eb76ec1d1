// Replacement server for the module's own server (stubs/server): the pages the web screens load:
// wechatApp/tohtml.action (a business page: the logged-in user's open jobs by busiType or tag, the
// done ones for tag "already" (by busiType too), the user tab's company list; with authVersion=2 the same jobs as
// calls of the app's JS bridge AndroidTPJSBridge), the e-sign provider's page newFadadaSign.action
// (that provider cannot be had: the job is signed there and the page hands back to the app through
// signBackMiddle.html) and the privacy policy page. The real-name page is AuthApi's.
package com.fentador.qcdzhapp.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;

final class WebPages {
    private WebPages() {
    }

    static void register(Server.Routes r, State s) {
        r.path("/wechatApp/tohtml.action", q -> business(q, s));
        r.path("/newFadadaSign.action", q -> fadada(q, s));
        r.path("/webapp/pages/consent/appConsentIndex.html", q -> page("隐私政策",
                "<p>" + AuthApi.esc(s.config.getOrDefault("appSysPolicyDesc", "")) + "</p>"));
    }

    /** The business page: title from busiType / tag, and each open job of the token's user as its sign data. */
    static Object business(Req r, State s) {
        String type = r.p("busiType", "");
        String tag = r.p("tag", "");
        if ("companyList".equals(tag)) return companies(r, s);
        boolean done = "already".equals(tag), bridge = "2".equals(r.p("authVersion"));
        String title = "dbsx".equals(tag) || "dbsx".equals(type) ? "待办事项" : done ? "已办业务"
                : "verificationMaterialsCont".equals(tag) ? "视频核验" : s.businesses.getOrDefault(type, "业务办理");
        String token = r.p("token", r.header("token"));
        State.User u = s.byToken(token);
        StringBuilder body = new StringBuilder();
        if (u == null) {
            body.append("<p id=\"login\">请先登录</p>");
        } else {
            int n = 0;
            for (State.Task t : s.tasks) {
                if (t.done != done || !t.cerNo.equalsIgnoreCase(u.cerNo)) continue;
                if (!type.isEmpty() && !"dbsx".equals(type) && !type.equals(t.busiType)) continue;
                boolean video = "video".equals(t.kind);
                body.append("<li><span>").append(AuthApi.esc(t.entName)).append(" ")
                        .append(AuthApi.esc(s.businesses.getOrDefault(t.busiType, t.busiType))).append("</span> ");
                if (done) {
                    body.append("已完成</li>\n");
                } else if (bridge) {
                    String call = video ? "{\"function\":\"recordCheckVideo\",\"params\":{\"cerNo\":\"" + t.cerNo + "\",\"busiId\":\"" + t.busiId + "\",\"type\":\"1\"}}"
                            : "{\"function\":\"openFile\",\"params\":{\"fileName\":\"" + t.busiId + "\",\"fileType\":\"txt\",\"file\":\"data:text/plain;base64,"
                            + Base64.getEncoder().encodeToString((t.entName + " " + s.businesses.getOrDefault(t.busiType, t.busiType) + " " + t.name + " 待签名").getBytes(StandardCharsets.UTF_8)) + "\"}}";
                    body.append("<button id=\"").append(video ? "video-" : "file-").append(t.busiId).append("\" data-call=\"").append(AuthApi.esc(call))
                            .append("\" onclick=\"AndroidTPJSBridge.callHandler(this.dataset.call)\">").append(video ? "录制核验视频" : "下载材料").append("</button></li>\n");
                } else {
                    // the job is signed or checked from its code (scan or sign link), not from this page
                    body.append(video ? "待核验</li>\n" : "待签名</li>\n");
                }
                n++;
            }
            body.insert(0, "<p>" + AuthApi.esc(u.name) + "，您有 " + n + (done ? " 项已办业务" : " 项待办") + "</p><ul>\n").append("</ul>");
            if (bridge) {
                body.append("\n<button id=\"gov\" data-call=\"").append(AuthApi.esc("{\"function\":\"openGovAuth\",\"params\":{}}"))
                        .append("\" onclick=\"AndroidTPJSBridge.callHandler(this.dataset.call)\">国家政务认证</button>\n<p id=\"result\"></p>\n")
                        .append("<script>var TPJSBridge={callBack:function(name,args){document.getElementById('result').textContent=name;}};</script>");
            }
        }
        return page(title, body + "\n<p><a id=\"exit\" href=\"http://app.method?method=exit\">返回</a></p>");
    }

    /**
     * The e-sign provider's page for a job (sendMsgId, randomCode): its document and the sign link;
     * confirm=1 signs the job and hands back to the app (signBackMiddle.html, code 100).
     */
    static Object fadada(Req r, State s) {
        State.Task t = SignApi.task(r, s);
        if (t.done) throw new Server.Refused("当前用户已签名");
        String job = "sendMsgId=" + t.sendMsgId + "&randomCode=" + t.randomCode;
        if ("1".equals(r.p("confirm"))) {
            t.done = true;
            t.result.put("way", "fadada");
            String back = r.url("signBackMiddle.html?code=100&" + job);
            return page("签署完成", "<p>签署成功</p><p><a id=\"back\" href=\"" + back + "\">返回</a></p><script>location.href='" + back + "';</script>");
        }
        return page("电子签署", "<p>" + AuthApi.esc(t.entName) + " " + AuthApi.esc(s.businesses.getOrDefault(t.busiType, t.busiType))
                + "</p><p>签署人：" + AuthApi.esc(t.name) + "</p><p><a id=\"sign\" href=\"" + r.url("newFadadaSign.action?confirm=1&" + job) + "\">确认签署</a></p>");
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
