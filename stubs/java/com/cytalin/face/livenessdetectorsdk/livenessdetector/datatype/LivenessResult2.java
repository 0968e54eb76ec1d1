// Stand-in for the face SDK's per-frame result (com.cytalin livenessdetector, not served): parsed from the
// JSON that NativeSessionManager.appendFrame returns.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class LivenessResult2 {
    public int errorCode;
    /** 0 detecting, 1 no face in this frame, 2 all actions done, 3 face lost, 4 action timed out. */
    public int status;
    public int currentActionIndex;
    public boolean isActionChanged;
    public int goodRecordingFrameIndex;
    public ArrayList<Integer> actionList = new ArrayList<>();
    public ArrayList<Integer> scoreList = new ArrayList<>();
    public ArrayList<Integer> actionStdScoreList = new ArrayList<>();
    public PointF leftEye;
    public PointF rightEye;
    public PointF mouthCenter;
    public PointF chin;

    public boolean parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            errorCode = object.getInt("error_code");
            status = object.getInt("status");
            currentActionIndex = object.getInt("current_action_index");
            isActionChanged = object.getBoolean("is_action_changed");
            goodRecordingFrameIndex = object.getInt("good_recording_frame_index");
            actionList = ints(object.getJSONArray("action_list"));
            scoreList = ints(object.getJSONArray("score_list"));
            actionStdScoreList = ints(object.getJSONArray("action_std_score_list"));
            JSONObject face = object.optJSONObject("face");
            if (face != null) {
                leftEye = point(face.getJSONArray("left_eye"));
                rightEye = point(face.getJSONArray("right_eye"));
                mouthCenter = point(face.getJSONArray("mouth_center"));
                chin = point(face.getJSONArray("chin"));
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    private static ArrayList<Integer> ints(JSONArray array) throws JSONException {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getInt(i));
        }
        return list;
    }

    private static PointF point(JSONArray array) throws JSONException {
        return new PointF((float) array.getDouble(0), (float) array.getDouble(1));
    }
}
