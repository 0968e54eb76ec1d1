// Replacement server for the module's own server (stubs/server): uploads: the OCR / image plugin
// (app/plugin/uploadImgApp), the page photos of a business (reg/ruleUploadPersonAjax), the
// verification video (bchysp). Each upload is kept in State.uploads.
package com.fentador.qcdzhapp.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UploadApi {
    private UploadApi() {
    }

    static void register(Server.Routes r, State s) {
        r.path("/app/plugin/uploadImgApp.action", q -> images(q, s, "ocr"));
        r.path("/reg/ruleUploadPersonAjax.action", q -> images(q, s, "page " + q.p("pageNum", "")));
        r.api("bchysp", q -> video(q, s));
    }

    static Map<String, Object> keep(State s, Req.Part f, String what, Req r) {
        Map<String, Object> m = Json.map("id", s.newId("F"), "field", f.field, "filename", f.filename, "size", f.bytes.length,
                "what", what, "busiId", r.p("busiId"));
        s.uploads.add(m);
        return m;
    }

    static Object images(Req r, State s, String what) {
        List<Object> kept = new ArrayList<>();
        for (Req.Part f : r.files) if (AuthApi.isImage(f.bytes)) kept.add(keep(s, f, what, r));
        if (kept.isEmpty()) throw new Server.Refused("上传文件为空或不是图片");
        return Json.map("success", true, "msg", "上传成功", "data", kept);
    }

    /** bchysp: the video of a video-check job (busiId, cerNo), as multipart "video". */
    static Object video(Req r, State s) {
        Req.Part v = r.file("video");
        if (v == null || v.bytes.length == 0) throw new Server.Refused("视频文件为空");
        State.Task job = null;
        for (State.Task t : s.tasks) {
            if ("video".equals(t.kind) && !t.done && t.busiId.equals(r.p("busiId")) && t.cerNo.equalsIgnoreCase(r.p("cerNo", ""))) job = t;
        }
        if (job == null) throw new Server.Refused("未查询到视频核验任务");
        job.done = true;
        job.result.put("video", keep(s, v, "video", r).get("id"));
        return Json.map("success", true, "msg", "上传成功");
    }
}
