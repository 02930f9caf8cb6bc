/*
 * Analyses a drill video. The constructor loads the OpenCV and lmy_drills native libraries and
 * gets the shared pose predictor. CalculateDrill checks the license and initialization, then
 * runDrill reads video metadata on a background thread and hands the video, player and a shared
 * Mat to the native RunBounce. Because RunBounce is an instance method, native code receives this
 * object, and the public methods CalcPoses, InitCropData, the pose getters and OnComplete, OnError
 * and OnProgress work on the shared fields frame, poses, crop data, scores and callback.
 * WriteDrillDebugData is a separate path that decodes frames in Java and writes per-frame crop,
 * pose and image files.
 */
package il.priroria.playformlive;

import ai.fritz.vision.FritzVisionImage;
import ai.fritz.vision.poseestimation.FritzVisionPoseResult;
import ai.fritz.vision.poseestimation.Keypoint;
import ai.fritz.vision.poseestimation.Pose;
import ai.fritz.vision.poseestimation.Skeleton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.RequiresApi;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Range;
import org.opencv.videoio.VideoCapture;

public class Bounce implements Drill {
    private static final String TAG = "playformlive_BU", ERROR_TAG = "error";
    /**
     * The crop window advances (mStepDivisor - 1) / mStepDivisor of its width per step, which is
     * two thirds with a divisor of 3.
     */
    private final int mStepDivisor = 3;
    private Player player;
    private File debugLogFile, videoFile, mDebugDir;
    private boolean mLogEnabled, mEnabled, mInitialized;
    /**
     * Set by InitCropData: true when the frame is wider than it is tall.
     */
    public boolean mIsLandscape;
    /**
     * The Mat whose native address is passed to RunBounce; CalcPoses and InitCropData convert
     * whatever it currently holds.
     */
    private Mat frame;
    /**
     * Poses from the latest CalcPoses call, scaled to the frame size; the GetPose* methods index
     * into this list.
     */
    private List<Pose> poses;
    private FritzVisionPoseResult poseResult;
    private DrillResultCallback callback;
    private firebase_lic mLicense;
    private PosePredictor mPredictor;
    /**
     * OnComplete packages these three values into a BounceDrillResult as they stand when it is
     * called.
     */
    public double mScore, mTimeExcs, mMeasured;
    /**
     * Recreated empty on each CalculateDrill, filled by runDrill with codec fallback notes and
     * attached to the result by OnComplete.
     */
    public List<String> mWarnings;
    private LogEvent mLogEvent;
    /**
     * Both are -1 until InitCropData runs; in landscape, mCropOffset stays -1 if no pose is found
     * in any window.
     */
    public int mCropOffset, mCropWidth;

    /**
     * If either native library fails to load, the predictor is left unset and isInitialized()
     * returns false.
     */
    public Bounce(android.content.Context context, String key, LogEvent logger) {
        mLogEnabled = true;
        mEnabled = true;
        // A value of -1 marks crop data as not yet computed.
        mCropOffset = mCropWidth = -1;
        mLogEvent = logger;
        // Only builds the path; the directory is not created here.
        mDebugDir = new File(context.getFilesDir() + "/Debug/");
        mLicense = firebase_lic.getInstance(context);
        try {
            Log.d(TAG, "try initialize component");
            System.loadLibrary("opencv_java4");
            System.loadLibrary("lmy_drills");
            Log.d(TAG, "component initialized successfully ");
        } catch (UnsatisfiedLinkError e) {
            mInitialized = false;
            return;
        }
        // The predictor is a process-wide singleton, so context and key only take effect on its
        // first creation.
        mPredictor = PosePredictor.getInstance(context, key);
        mInitialized = true;
    }

    private void prepare() {
    }

    // Slides a crop window across the frame and returns the x offset whose crop
    // holds the highest-scoring pose, or -1 if no pose is found
    private int findBestCropOffset(Bitmap bm, int crop_offset) {
        // Works on an immutable ARGB_8888 copy, so the crops below never touch the caller's
        // bitmap.
        Bitmap bitmap = bm.copy(Bitmap.Config.ARGB_8888, false);
        int cropWidth = crop_offset;
        int bestStartX = -1;
        // Start at 0 and move along the x axis, 2/3 of the crop size at a time.
        float max_score = 0.0f;
        // Example: a 720-pixel-high frame 1280 wide gives cropWidth 405, so step = floor(405/3) *
        // 2 = 135 * 2 = 270. cropWidth must be at least 3, or the step is 0 and x never advances.
        int step = (int) (Math.floor(cropWidth / (float) mStepDivisor) * (mStepDivisor - 1));
        // The strict < skips a window that would end exactly at the right edge. For width 1280 and
        // width 405, x takes 0, 270, 540 and 810, since 1080 + 405 exceeds 1280.
        for (int x = 0; x + cropWidth < bitmap.getWidth(); x += step) {
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, 0, cropWidth, bitmap.getHeight());
            FritzVisionImage croppedImage = FritzVisionImage.fromBitmap(croppedBitmap);
            FritzVisionPoseResult result = mPredictor.Predict(croppedImage);
            List<Pose> poses = result.getPoses();
            for (Pose pose : poses) {
                float score = pose.getScore();
                // Strict > keeps the earliest x on ties, and since max_score starts at 0, poses
                // scoring 0 never set bestStartX.
                if(score > max_score) {
                        max_score = score;
                        bestStartX = x;
                    }
            }
            // Each window's image and bitmap are freed before the next prediction to limit memory
            // across iterations.
            croppedImage.release();
            croppedBitmap.recycle();
            System.gc();
        }
        return bestStartX;
    }

    /**
     * Returns a new list holding each pose's scaledTo(s) result, in the same order as the input.
     */
    private List<Pose> scalePoses(List<Pose> p, Size s) {
        List<Pose> scaledpose = new ArrayList<Pose>();
        for (int i = 0; i < p.size(); i++) {
            scaledpose.add(p.get(i).scaledTo(s));
        }
        return scaledpose;
    }

    /**
     * matAddress is the native address of frame, so the native side fills the same Mat that
     * CalcPoses and InitCropData later read.
     */
    public native void RunBounce(Player p, String videoPath, float rotation,
                                int totalFrames, float fps,
                                long matAddress);

    /**
     * Runs on a new thread and returns at once. Any exception goes to callback.onError, with the
     * exception's hashCode as the code and its message followed by the stack frames.
     */
    private void runDrill(DrillResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            @SuppressLint("DefaultLocale")
            public void run() {
                try {
                    // A fresh Mat per run replaces any frame from an earlier run before its
                    // address is handed to native code.
                    frame = new Mat();
                    String videoPath = videoFile.getAbsolutePath();
                    Map<String, Object> metadata = Utils.GetVideoMetadata(videoPath);
                    // Each flag is unboxed directly, so a missing key throws a
                    // NullPointerException, which the catch below turns into onError.
                    if ((boolean) metadata.get("isFailed"))
                        mWarnings.add("Codec failed to extract video metadata - fallback to default values.");
                    if ((boolean) metadata.get("rotationFailed"))
                        mWarnings.add("Codec failed to extract video rotation - fallback to default values.");
                    if ((boolean) metadata.get("durationFailed"))
                        mWarnings.add("Codec failed to extract video duration - fallback to default values.");
                    if ((boolean) metadata.get("countFailed"))
                        mWarnings.add("Codec failed to extract video frame count - fallback to default values.");
                    if ((boolean) metadata.get("fpsFailed"))
                        mWarnings.add("Codec failed to extract video FPS - fallback to [frame count / duration].");
                    if ((boolean) metadata.get("dimensionsFailed"))
                        mWarnings.add("Codec failed to extract video dimensions - fallback to default values.");
                    // Missing values fall back to rotation 0, frame count 0 and 31 fps.
                    float rotation = metadata.get("rotation") != null ? (Float) metadata.get("rotation") : 0.0f;
                    int frameCount = metadata.get("frameCount") != null ? (int) metadata.get("frameCount") : 0;
                    float fps = metadata.get("fps") != null ? (float) metadata.get("fps") : 31.0f;
                    log("start calculate drill");
                    RunBounce(player, videoPath, rotation, frameCount, fps, frame.getNativeObjAddr());
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    for (StackTraceElement element : e.getStackTrace()) {
                        // Each frame appends a line such as "File.java (42): pkg.Class.method"; a
                        // null exception message starts the text with "null".
                        message = message + "\n" + element.getFileName() + " (" + element.getLineNumber()
                                + "): " + element.getClassName() + "." + element.getMethodName();
                    }
                    callback.onError(e.hashCode(), message);
                }
            }
        }).start();
    }

    /**
     * Returns without writing when no log file is set. Each call opens the file in append mode,
     * writes one line and closes it; I/O errors are only printed.
     */
    private void writeToLogFile(String s) {
        if (debugLogFile == null) return;
        if (!debugLogFile.exists()) {
            try {
                debugLogFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(debugLogFile, true));
            buf.append(s);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Examples: 270 gives 3 and -90 gives -1, both counter-clockwise; 90 gives 1, clockwise.
     * Because the division truncates, 45 gives 0 (no turn), 135 gives 1 and 450 gives 5 (default,
     * no turn).
     */
    private void rotateFrame(Mat frame, float rotation) {
        // Rotation in degrees is reduced to quarter turns; both signs are handled
        switch ((int) (rotation / 90)) {
            // Rotate CCW
            case -1:
            case 3:
                Core.rotate(frame, frame, Core.ROTATE_90_COUNTERCLOCKWISE);
                break;
            // Rotate CW
            case -3:
            case 1:
                Core.rotate(frame, frame, Core.ROTATE_90_CLOCKWISE);
                break;
            // Flip
            case -2:
            case 2:
                Core.rotate(frame, frame, Core.ROTATE_180);
                break;
            // No rotation or unspecified, do nothing
            default:
                break;
        }
    }

    /**
     * Logging is on from the constructor, so each message goes both to logcat and, when a file is
     * set, to the debug log.
     */
    private void log(String log) {
        if (mLogEnabled) {
            Log.d(TAG, log);
            writeToLogFile(log);
        }
    }

    /**
     * Converts the current frame to a bitmap, predicts poses, scales them to the image size and
     * stores them in poses for the getters. It returns the pose count, which is 0 when nothing is
     * detected.
     */
    public int CalcPoses() {
        Bitmap bitmap = Bitmap.createBitmap(frame.cols(), frame.rows(), Bitmap.Config.ARGB_8888);
        org.opencv.android.Utils.matToBitmap(frame, bitmap);
        FritzVisionImage image = FritzVisionImage.fromBitmap(bitmap);
        poseResult = mPredictor.Predict(image);
        Size d = new Size(image.getWidth(), image.getHeight());
        poses = scalePoses(poseResult.getPoses(), d);
        image.release();
        return poses.size();
    }

    /**
     * Must follow CalcPoses; poseId indexes poses and partNumber indexes the pose's keypoint
     * array, and an index out of range throws.
     */
    public double GetPoseBodyPartScore(int poseId, int partNumber) {
        Pose pose = poses.get(poseId);
        Keypoint[] partmap = pose.getKeypoints();
        Keypoint part = partmap[partNumber];
        double res = part.getScore();
        return res;
    }

    /**
     * The x is in frame pixel coordinates, because CalcPoses scaled the poses to the image size.
     */
    public double GetPoseBodyPartX(int poseId, int partNumber) {
        Pose pose = poses.get(poseId);
        Keypoint[] partmap = pose.getKeypoints();
        Keypoint part = partmap[partNumber];
        return part.getPosition().x;
    }

    public double GetPoseBodyPartY(int poseId, int partNumber) {
        Pose pose = poses.get(poseId);
        Keypoint[] partmap = pose.getKeypoints();
        Keypoint part = partmap[partNumber];
        return part.getPosition().y;
    }

    public double GetPoseScore(int poseId) {
        Pose pose = poses.get(poseId);
        return pose.getScore();
    }

    /**
     * Portrait or square frames use the full width at offset 0. Landscape frames search for the
     * best crop window. Example: 1280x720 gives cropSize 405, and mCropOffset is the best of 0,
     * 270, 540 or 810, or -1.
     */
    public void InitCropData() {
        int w = frame.cols(),
                h = frame.rows();
        mIsLandscape = w > h;
        if (mIsLandscape) {
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            org.opencv.android.Utils.matToBitmap(frame, bm);
            // h * h and the division run in int arithmetic before the cast, so the result is
            // already truncated: 518400 / 1280 = 405.
            int cropSize = (int) (h * h / w);
            mCropWidth = cropSize;
            mCropOffset = findBestCropOffset(bm, cropSize);
        } else {
            mCropWidth = w;
            mCropOffset = 0;
        }
    }

    /**
     * Uses the callback set by the latest CalculateDrill and passes the mWarnings list itself, not
     * a copy.
     */
    public void OnComplete() {
        DrillResult result = new BounceDrillResult(mScore, mMeasured, mTimeExcs);
        result.setWarning(mWarnings);
        callback.onComplete(result);
    }

    public void OnError(int error, String message) {
        callback.onError(error, message);
    }

    public void OnProgress(double progress) {
        callback.onProgress(progress);
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    // Public Methods
    @Override
    public void CalculateDrill(File video, Player p, DrillResultCallback cb) {
        mWarnings = new ArrayList<>();
        if (!mLicense.validation.validate()) {
            log("playformlive component license validation has failed: " + mLicense.validation.mError);
            cb.onError(404, "playformlive component license validation has failed: " + mLicense.validation.mError);
            return;
        }
        if (!mInitialized) {
            log("playformlive component has not been initialized");
            cb.onError(405, "playformlive component has not been initialized");
            return;
        }
        videoFile = video;
        player = p;
        // Wraps the caller's callback so that each error is also written to the log and sent as a
        // "Playformlive_Error" event before being forwarded; completion and progress pass straight
        // through.
        callback = new DrillResultCallback() {

            @Override
            public void onComplete(Object r) {
                cb.onComplete(r);
            }

            @Override
            public void onError(int error, String message) {
                log("Playformlive_Error_" + error);
                mLogEvent.onEvent("Playformlive_Error", "Playformlive_Error_" + error);
                cb.onError(error, message);
            }

            @Override
            public void onProgress(double progress) {
                cb.onProgress(progress);
            }

        };
        prepare();
        runDrill(callback);
    }

    // debug code
    public void DebugWriteCropData(File dir, boolean isLandscape, int cropWidth, int cropOffset) {
        try {
            File file = new File(dir.getAbsolutePath() + "/crop.txt");
            file.createNewFile();
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
            String data = String.format("%d %d %d", isLandscape ? 1 : 0, cropWidth, cropOffset);
            writer.append(data);
            writer.close();
        }catch (Exception e){
            Log.d(ERROR_TAG,e.getMessage());
        }
    }
    /**
     * Writes one line: name, id, height, age and the gender ordinal (0 for MALE, 1 for FEMALE).
     */
    public void DebugWritePlayerData(File dir, Player player) {
        try {
            File file = new File(dir.getAbsolutePath() + "/player.txt");
            file.createNewFile();
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
            String data = String.format("%s %d %f %d %d", player.getName(), player.getId(), player.getHeight(), player.getAge(), player.getGender().ordinal());
            writer.append(data);
            writer.close();
        }catch (Exception e){
            Log.d(ERROR_TAG,e.getMessage());
        }
    }

    /**
     * Writes one line per pose to poses_<j>.txt: the pose score, then each keypoint's score, x and
     * y, with the pose scaled to size.
     */
    public void DebugWritePoseData(File dir, int j, FritzVisionPoseResult poses, Size size) {
        try {
            File file = new File(dir.getAbsolutePath() + "/poses_" + String.valueOf(j) + ".txt");
            file.createNewFile();
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
            for (Pose pose : poses.getPoses()) {
                pose = pose.scaledTo(size);
                StringBuilder data = new StringBuilder()
                        .append(pose.getScore());
                for (Keypoint kp : pose.getKeypoints()) {
                    data
                            .append(" ")
                            .append(kp.getScore());
                    PointF point = kp.getPosition();
                    data
                            .append(" ")
                            .append(point.x)
                            .append(" ")
                            .append(point.y);
                }
                writer.append(data.toString());
                writer.newLine();
            }
            writer.close();
        }catch (Exception e){
            Log.d(ERROR_TAG,e.getMessage());
        }
    }

    /**
     * Saves a skeleton overlay as a JPEG and writes a JSON file keyed pose_0, pose_1, and so on.
     * Each entry holds keypoint names, keypoints and score, with the JSON poses scaled to the
     * image size.
     */
    public void DebugWritePoseJsonData(File dir, int j, FritzVisionPoseResult p, FritzVisionImage image) {
        try {
            List<Pose> poses = p.getPoses();
            Bitmap bitmap = image.overlaySkeletons(poses);
            // The index is zero-padded to three digits, so j = 7 gives "/007.jpg".
            String fileName = dir.getAbsolutePath().concat(String.format("/%03d.jpg", j));
            saveBitmap(bitmap, fileName);

            JSONObject obj = new JSONObject();
            for (int i = 0; i < poses.size(); i++) {
                JSONObject o = new JSONObject();
                Pose pose1 = poses.get(i).scaledTo(new Size(image.getWidth(), image.getHeight()));
                Skeleton skeleton1 = pose1.getSkeleton();
                o.put("keypoints_names", new JSONArray(Arrays.asList(skeleton1.getKeypointNames())));
                o.put("keypoints", pose1.getKeypointsAsJsonArray());
                o.put("score", pose1.getScore());
                obj.put("pose_" + i, o);
            }
            // The JSON file shares the image's name with .json in place of .jpg, for example
            // "007.json".
            try (FileWriter file = new FileWriter(fileName.replace(".jpg", ".json"))) {
                file.write(obj.toString());
                System.out.println("Successfully Copied JSON Object to File...");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            Log.d(ERROR_TAG,e.getMessage());
        }
    }

    /**
     * Overwrites video.txt with the rotation as a float and the frame count, separated by a space.
     */
    public void DebugWriteVideoData(File dir, float rotation, int frameCount) {
        try {
            File file = new File(dir.getAbsolutePath() + "/video.txt");
            file.createNewFile();
            BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
            String data = String.format("%f %d", rotation, frameCount);
            writer.append(data);
            writer.close();
        }catch (Exception e){
            Log.d(ERROR_TAG,e.getMessage());
        }
    }

    /**
     * On a new thread, writes player and video data, then decodes each frame, rotates and crops
     * it, predicts poses and writes the per-frame pose text, JSON and overlay image. Progress is
     * reported as a percentage, and completion comes only after every frame.
     */
    public void WriteDrillDebugData(File video, Player player, DrillResultCallback cb) {
        new Thread(new Runnable() {
            @Override
            @SuppressLint("DefaultLocale")
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void run() {
                VideoCapture cap = null;
                try {
                    // For "clip.mp4", the output goes to a "clip_poses" folder beside the video.
                    File dir = new File(video.getParent() + "/" + video.getName().replace(".mp4", "_poses"));
                    if (!dir.exists()) dir.mkdirs();
                    DebugWritePlayerData(dir, player);

                    String videoPath = video.getAbsolutePath();
                    Map<String, Object> metadata = Utils.GetVideoMetadata(videoPath);
                    float rotation = metadata.get("rotation") != null ? (Float) metadata.get("rotation") : 0.0f;
                    int frameCount = metadata.get("frameCount") != null ? (int) metadata.get("frameCount") : 0;
                    DebugWriteVideoData(dir, rotation, frameCount);
                    boolean enableRotate = rotation != 0.0f;
                    cap = new VideoCapture();
                    cap.open(video.getAbsolutePath());
                    Mat frame = new Mat();
                    int j = 0;
                    int cropOffset = -1;
                    int cropWidth = -1;
                    while (cap.grab()) {
                        cap.retrieve(frame);
                        // Example: with frameCount 200, the frame with j = 49 reports 25.0.
                        double progress = (double) (j + 1) / frameCount;
                        progress *= 100;
                        cb.onProgress(progress);
                        if (enableRotate) rotateFrame(frame, rotation);
                        int w = frame.cols(),
                                h = frame.rows();
                        boolean isLandscape = w > h;
                        // The crop is found on the first usable frame and reused for all later
                        // frames, since the offset stays at or above 0 after that.
                        if (cropOffset < 0) {
                            if (isLandscape) {
                                Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                                org.opencv.android.Utils.matToBitmap(frame, bm);
                                cropWidth = (int) (h * h / w);
                                cropOffset = findBestCropOffset(bm, cropWidth);
                                if (cropOffset == -1) {// if the pose offset return -1 which means we are having trouble finding pose skip a few frames and try again
                                    Log.d("lmy_playform", "poses empty,skip 5 frames ");
                                    int numFramesToSkip = 5;
                                    while (numFramesToSkip-- > 0) {
                                        cap.grab();
                                        j++;
                                    }
                                    // The 5 skipped frames and the current one all advance j, so j
                                    // stays equal to the frame's position in the video.
                                    j++;
                                    continue;
                                }
                            } else {
                                cropWidth = w;
                                cropOffset = 0;
                            }
                            DebugWriteCropData(dir, isLandscape, cropWidth, cropOffset);
                        }
                        // Landscape frames keep only columns cropOffset to cropOffset + cropWidth;
                        // portrait frames are used whole.
                        if (isLandscape) frame = frame.colRange(new Range(cropOffset, cropOffset + cropWidth));
                        Bitmap bitmap = Bitmap.createBitmap(frame.cols(), frame.rows(), Bitmap.Config.ARGB_8888);
                        org.opencv.android.Utils.matToBitmap(frame, bitmap);
                        FritzVisionImage image = FritzVisionImage.fromBitmap(bitmap);
                        FritzVisionPoseResult poses = mPredictor.Predict(image);
                        // Files are named by j, so frames skipped during the crop search leave
                        // gaps in the numbering.
                        DebugWritePoseData(dir, j, poses, image.getSize());
                        DebugWritePoseJsonData(dir, j, poses, image);
                        image.release();
                        j++;
                    }
                } catch (Exception ex) {
                    cb.onError(ex.hashCode(), String.valueOf(ex.getMessage()));
                    return;
                } finally {
                    // The capture is released on both the success and the error path.
                    if (cap != null) cap.release();
                }
                // Completion is reported when the export finishes, with score and measured result both 100.
                DrillResult r = new DrillResult(100, 100);
                cb.onComplete(r);
            }
        }).start();
    }

    /**
     * Writes the bitmap as a JPEG at quality 90; file errors are only logged.
     */
    public void saveBitmap(Bitmap bitmapImage, String fileName) {

        try (FileOutputStream fos = new FileOutputStream(fileName)) {
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d("Error Save OutImage", "File not found: " + e.getMessage());
        } catch (IOException e) {
            Log.d("Error Save OutImage", "Error accessing file: " + e.getMessage());
        }
    }
}
