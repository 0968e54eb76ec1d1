// Replacement server for the module's own server (stubs/server): uploads: the OCR / image plugin
// (app/plugin/uploadImgApp), the person's card photos (reg/ruleUploadPersonAjax), the photos of a
// business's signed pages (uploadSignFile), the verification video (bchysp). Each upload is kept in
// State.uploads, an image with its decoded size. The ID card recognition (ocr/appSMOCR) cannot be had:
// it reads both card sides as images and answers their sizes.
package com.fentador.qcdzhapp.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UploadApi {
    private UploadApi() {
    }

    static void register(Server.Routes r, State s) {
        r.path("/app/plugin/uploadImgApp.action", q -> images(q, s, "ocr"));
        r.path("/reg/ruleUploadPersonAjax.action", q -> images(q, s, "person " + q.p("zzlx", "")));
        r.api("uploadSignFile", q -> pages(q, s));
        r.path("/ocr/appSMOCR.action", q -> recognise(q));
        r.api("bchysp", q -> video(q, s));
    }

    static Map<String, Object> keep(State s, Req.Part f, String what, Req r) {
        Map<String, Object> m = Json.map("id", s.newId("F"), "field", f.field, "filename", f.filename, "size", f.bytes.length,
                "what", what, "busiId", r.p("busiId"), "imageSize", size(f.bytes));
        s.uploads.add(m);
        return m;
    }

    static Object images(Req r, State s, String what) {
        List<Object> kept = new ArrayList<>();
        for (Req.Part f : r.files) if (AuthApi.isImage(f.bytes)) kept.add(keep(s, f, what, r));
        if (kept.isEmpty()) throw new Server.Refused("上传文件为空或不是图片");
        return Json.map("success", true, "msg", "上传成功", "data", kept);
    }

    /** The photo of page pageNum of a business the server has (busiId). */
    static Object pages(Req r, State s) {
        boolean known = false;
        for (State.Task t : s.tasks) known |= t.busiId.equals(r.p("busiId"));
        if (!known || r.blank("pageNum")) throw new Server.Refused("未查询到业务信息");
        return images(r, s, "page " + r.p("pageNum"));
    }

    /** Both sides of an ID card, Base64 (fileFront, fileOpposite): success as the string the app reads. */
    static Object recognise(Req r) {
        String front = size(AuthApi.base64(r.p("fileFront"))), back = size(AuthApi.base64(r.p("fileOpposite")));
        if (front == null || back == null) throw new Server.Refused("证件照片无法识别，请重新拍摄");
        return Json.map("success", "true", "msg", "识别成功", "obj", Json.map("front", front, "back", back));
    }

    /** "width x height" of an image, null for anything else. */
    static String size(byte[] b) {
        if (b == null) return null;
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(b));
            return img == null ? null : img.getWidth() + "x" + img.getHeight();
        } catch (java.io.IOException e) {
            return null;
        }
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
