// Stand-in for the face SDK's native session (com.cytalin, native library not served). It works on the NV21
// frames it is given: a face is the part of the frame that stands out from the frame's border; each action
// asked for counts as done when the face changes (mean luma change inside the face box) by the configured
// amount from the previous face frame, so a still picture never gets through; the session fails when the
// face is lost for too many frames or an action runs past its time. It keeps the frames that completed each
// action and the latest face frames, and packs them (JPEG lists in JSON, Base64) for the comparison service.
package com.cytalin.face.livenessdetectorsdk.nativecode.session_manager;

import android.util.Base64;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.ImageConfig;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectorConfig;
import com.cytalin.liblivenesscommon.utility.ImageUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NativeSessionManager {
    private static final int FACE_CONTRAST = 24;
    private static final int STEP = 2;

    private final LivenessDetectorConfig config;
    private final File saveDir;

    private int width;
    private int height;
    private byte[] reference;
    private int actionIndex;
    private long actionStart;
    private int lost;
    private boolean faceSeen;
    private int[] scores;
    private int bestFrameId;
    private int bestContrast;
    private final List<byte[]> actionFrames = new ArrayList<>();
    private final LinkedList<byte[]> faceFrames = new LinkedList<>();

    public NativeSessionManager(LivenessDetectorConfig config, File saveDir) {
        this.config = config;
        this.saveDir = saveDir;
        startSession();
    }

    public synchronized void startSession() {
        reference = null;
        actionIndex = 0;
        actionStart = -1;
        lost = 0;
        faceSeen = false;
        scores = new int[config.actions.length];
        bestFrameId = 0;
        bestContrast = -1;
        actionFrames.clear();
        faceFrames.clear();
    }

    public synchronized String appendFrame(byte[] nv21, ImageConfig imageConfig, int frameId, long capturedTime,
                                           int quality, boolean saveImage) {
        width = imageConfig.getImgWidth();
        height = imageConfig.getImgHeight();
        if (nv21 == null || nv21.length < width * height * 3 / 2) {
            return "";
        }
        if (actionStart < 0) {
            actionStart = capturedTime;
        }
        int[] face = findFace(nv21);
        int status;
        boolean changed = false;
        if (face == null) {
            lost++;
            status = faceSeen && lost > config.maxLostFrames ? 3 : 1;
        } else {
            faceSeen = true;
            lost = 0;
            status = 0;
            if (face[4] > bestContrast) {
                bestContrast = face[4];
                bestFrameId = frameId;
            }
            faceFrames.add(nv21.clone());
            if (faceFrames.size() > Math.max(1, config.fanapaiClsImageNumber)) {
                faceFrames.removeFirst();
            }
            if (reference != null) {
                int motion = motion(reference, nv21, face);
                scores[actionIndex] = Math.max(scores[actionIndex], motion);
                if (motion >= config.actionMotionThreshold) {
                    actionFrames.add(nv21.clone());
                    changed = true;
                    actionStart = capturedTime;
                    if (actionIndex == config.actions.length - 1) {
                        status = 2;
                    } else {
                        actionIndex++;
                    }
                }
            }
            reference = nv21.clone();
        }
        if (status < 2 && capturedTime - actionStart > config.actionTimeout) {
            status = 4;
        }
        if (saveImage) {
            saveImage(nv21, frameId, capturedTime, new File(saveDir, "frames").getPath(), String.valueOf(frameId), "nv21");
        }
        try {
            JSONObject json = new JSONObject();
            json.put("error_code", 0);
            json.put("status", status);
            json.put("current_action_index", actionIndex);
            json.put("is_action_changed", changed);
            json.put("good_recording_frame_index", bestFrameId);
            JSONArray actionList = new JSONArray();
            JSONArray scoreList = new JSONArray();
            JSONArray stdList = new JSONArray();
            for (int i = 0; i < config.actions.length; i++) {
                actionList.put(config.actions[i]);
                scoreList.put(scores[i]);
                stdList.put(config.actionMotionThreshold);
            }
            json.put("action_list", actionList);
            json.put("score_list", scoreList);
            json.put("action_std_score_list", stdList);
            if (face != null) {
                float w = face[2] - face[0];
                float h = face[3] - face[1];
                JSONObject landmarks = new JSONObject();
                landmarks.put("left_eye", new JSONArray().put(face[0] + w * 0.3f).put(face[1] + h * 0.4f));
                landmarks.put("right_eye", new JSONArray().put(face[0] + w * 0.7f).put(face[1] + h * 0.4f));
                landmarks.put("mouth_center", new JSONArray().put(face[0] + w * 0.5f).put(face[1] + h * 0.75f));
                landmarks.put("chin", new JSONArray().put(face[0] + w * 0.5f).put(face[3]));
                json.put("face", landmarks);
            }
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /** [left, top, right, bottom, mean contrast] of the face, or null when none stands out. */
    private int[] findFace(byte[] nv21) {
        int band = Math.max(STEP, width / 10);
        long borderSum = 0;
        int borderCount = 0;
        for (int y = 0; y < height; y += STEP) {
            for (int x = 0; x < width; x += STEP) {
                if (x < band || x >= width - band || y < band || y >= height - band) {
                    borderSum += nv21[y * width + x] & 0xff;
                    borderCount++;
                }
            }
        }
        int border = (int) (borderSum / borderCount);
        int left = width, top = height, right = -1, bottom = -1, count = 0, inner = 0;
        long contrast = 0;
        for (int y = band; y < height - band; y += STEP) {
            for (int x = band; x < width - band; x += STEP) {
                inner++;
                int diff = Math.abs((nv21[y * width + x] & 0xff) - border);
                if (diff >= FACE_CONTRAST) {
                    count++;
                    contrast += diff;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x + STEP);
                    bottom = Math.max(bottom, y + STEP);
                }
            }
        }
        if (count * 20 < inner) {
            return null;
        }
        return new int[]{left, top, right, bottom, (int) (contrast / count)};
    }

    private int motion(byte[] previous, byte[] current, int[] face) {
        long sum = 0;
        int count = 0;
        for (int y = face[1]; y < face[3]; y += STEP) {
            for (int x = face[0]; x < face[2]; x += STEP) {
                sum += Math.abs((previous[y * width + x] & 0xff) - (current[y * width + x] & 0xff));
                count++;
            }
        }
        return count == 0 ? 0 : (int) (sum / count);
    }

    public synchronized FrameDataList getActionFrames() {
        return toList(actionFrames);
    }

    public synchronized FrameDataList getFanpaiClsFrames(int number) {
        int from = Math.max(0, faceFrames.size() - number);
        return toList(faceFrames.subList(from, faceFrames.size()));
    }

    private FrameDataList toList(List<byte[]> frames) {
        List<NativeFrameData> list = new ArrayList<>();
        for (byte[] frame : frames) {
            list.add(new NativeFrameData(ImageUtil.nv21ToARGB(frame, width, height), width, height));
        }
        return new FrameDataList(list);
    }

    /** Packs the action and face JPEG lists with the session id (Base64 of the JSON). */
    public String encryptPackage(String sessionId, String extra, String actionJson, String fanpaiJson, int version) {
        try {
            JSONObject pack = new JSONObject();
            pack.put("session_id", sessionId);
            pack.put("extra", extra);
            pack.put("version", version);
            pack.put("action", new JSONObject(actionJson));
            pack.put("fanpai", new JSONObject(fanpaiJson));
            return Base64.encodeToString(pack.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            return null;
        }
    }

    public void saveFile(byte[] data, String dir, String name) {
        write(new File(new File(saveDir, dir), name), data);
    }

    public void saveFrame(byte[] nv21, ImageConfig imageConfig, int frameId, long capturedTime, String path, String index) {
        int[] argb = ImageUtil.nv21ToARGB(nv21, imageConfig.getImgWidth(), imageConfig.getImgHeight());
        ByteBuffer buffer = ByteBuffer.allocate(argb.length * 4);
        buffer.asIntBuffer().put(argb);
        write(new File(path, index + "_" + frameId + ".argb"), buffer.array());
    }

    public void saveImage(byte[] data, int frameId, long capturedTime, String path, String index, String type) {
        write(new File(path, index + "_" + frameId + "." + type), data);
    }

    private static void write(File file, byte[] data) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
