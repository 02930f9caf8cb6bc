/*
 * Measures a player's vertical jump from a recorded video and turns it into a measured height and
 * a score delivered through a callback. A background pass first follows a head-and-shoulders
 * template through every frame. In landscape video it also stabilises the frames with optical-flow
 * homographies. This pass builds a curve of how far the template sits from the first detected
 * feet. The most prominent peak of that curve bounds a second pass, which reopens the video and
 * runs pose estimation from the jump start to the peak. The final step compares nose positions at
 * the peak and at a standing frame, scales them by the player's height, and maps the result
 * through a normal distribution to a score; a GPU pose predictor can replace the CPU one under a
 * lock.
 */
package il.priroria.playformlive;

import ai.fritz.core.Fritz;
import ai.fritz.vision.FritzVision;
import ai.fritz.vision.FritzVisionImage;
import ai.fritz.vision.FritzVisionModels;
import ai.fritz.vision.ModelVariant;
import ai.fritz.vision.poseestimation.FritzVisionPosePredictor;
import ai.fritz.vision.poseestimation.FritzVisionPosePredictorOptions;
import ai.fritz.vision.poseestimation.FritzVisionPoseResult;
import ai.fritz.vision.poseestimation.Keypoint;
import ai.fritz.vision.poseestimation.Pose;
import ai.fritz.vision.poseestimation.PoseOnDeviceModel;
import ai.fritz.vision.poseestimation.Skeleton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.util.Size;

import androidx.annotation.RequiresApi;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.math3.distribution.NormalDistribution;
import org.apache.commons.math3.stat.descriptive.rank.Median;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.opencv.android.OpenCVLoader;
import org.opencv.calib3d.Calib3d;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfFloat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Range;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.TermCriteria;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.opencv.video.Video;
import org.opencv.videoio.VideoCapture;

/**
 * Implements Drill with per-session state held in fields: CalculateDrill resets that state, starts
 * a worker thread, and the thread fills poseByFrame, peakFrame, head2legs and the crop fields
 * before calculateDrillResult reads them.
 */
public class BounceJava implements Drill
{
    /**
     * Wraps the caller's LogEvent so each event also goes to the license object once initialize
     * has assigned it.
     */
    private LogEvent logger;
    /**
     * Filled only in the second pass, keyed by frame index; a value can be null when no pose was
     * found on that frame. The TreeMap keeps keys ordered, so iteration runs in frame order and
     * firstKey is the earliest processed frame.
     */
    private TreeMap<Integer, Pose> poseByFrame;
    private int frameCount;
    private Player player;
    private File videoFile;
    private File logFile;
    /**
     * Frame with the smallest nose y seen by updatePeak, which is the highest point in image
     * coordinates.
     */
    private int peakFrame;
    /**
     * Starts at 999999 in resetSession, so the first pose seen always becomes the peak.
     */
    private float peakNoseY;
    private firebase_lic license;
    private boolean initialized = false;
    private DrillResultCallback resultCallback;
    /**
     * Size of the rotated full frame; computeHomography uses its corners to judge whether a
     * homography is plausible.
     */
    private Size fullFrameSize;// full frame size
    /**
     * For landscape video this is a vertical slice of width h*h/w, e.g. 1920x1080 gives 607x1080;
     * for portrait it is the full frame. Poses are scaled to this size before coordinates are
     * compared.
     */
    private Size cropSize;// frame size after crop
    /**
     * True when the rotated frame has no more columns than rows; portrait video skips optical-flow
     * stabilisation and instead checks that the jump starts and ends at the same scale.
     */
    private boolean portrait;
    /**
     * Counts consecutive frames whose homography was rejected; reset to zero after each accepted
     * frame, and read at the end to add a warning.
     */
    private int homographyFailures;
    private List<String> warning;
    private boolean hasError;
    private int fps;
    /**
     * One slot per frame, holding the distance of the tracked template from the first feet point;
     * frames never measured stay zero, which findLargestPeakIndex treats as missing.
     */
    private double[] head2legs;
    /**
     * Median-valued frame before the jump, or -1 when the search range was empty; when it is -1
     * the second-opinion measurement is skipped.
     */
    private int jumpStartFrame;
    private Context context;
    private final float unitScale = 1.0f;
    /**
     * Scales the optical-flow downsampling: homographFactor = max(width,height) * 2.5 / 1920, so a
     * 1920-pixel frame is shrunk by 2.5 before tracking.
     */
    private final float homographyScale = 2.5f;
    /**
     * Score that hips and ankles must exceed in isPoseValid.
     */
    private final float minKeypointScore = 0.1f;
    private final int frameStep = 1;
    /**
     * findStandFrame and findLowestAnkleFrame ignore frames later than peakFrame minus ceil(7), so
     * frames in the take-off are not chosen as standing.
     */
    private final float lookbackFrames = 7;
    private final int maxPoses = 2;
    private FritzVisionPosePredictor predictor;
    private FritzVisionPosePredictor cpuPredictor;
    private FritzVisionPosePredictor gpuPredictor;
    private FritzVisionPosePredictorOptions predictorOptions;
    /**
     * Guards every predict call and the swap of predictor from CPU to GPU, so a swap never happens
     * mid-prediction.
     */
    private Lock predictLock;
    /**
     * True while the GPU predictor is being built; together with gpuFailed it keeps resetSession
     * from starting a second build.
     */
    private boolean gpuInitStarted;
    private boolean gpuFailed;
    private Thread gpuInitThread;
    /**
     * Multiplied by fps to get the first frame the main loop processes; at 0 no frames are
     * skipped.
     */
    private double skipFraction = 0; /* seconds of video to skip at the start */
    /**
     * Frame on which the template setup last found a pose; it is the lower bound of the range
     * findMedianIndex searches for the jump start.
     */
    private int lastPoseFrame;

    //progress values for different phases.
    private final double phaseOneProgress = 60;
    private final double phaseTwoProgress = 40;
    //region debugging options
    private boolean debugEnabled = true;
    /**
     * Turned on only when the LMYDEBUG directory exists, and then per-frame images and pose JSON
     * are written beside the video.
     */
    private boolean debugFiles = false;
    /**
     * The template search window extends by 0.8 of the template's size on each side; the margin is
     * stored negative so subtracting it enlarges the window.
     */
    private final float marginRatio = 0.80f;
    private final float templateMargin = 0.05f;
    private final boolean logPoses = true;
    //endregion

    private NormalDistribution distribution;
    private boolean firstPredict = true;
    /**
     * Poses of the last frame of the video, after the stabilising homography; null until that
     * frame is reached.
     */
    private List<Pose> endPoses = null;

    /**
     * The context must be stored before initDebug, which reads its directories; initDebug runs
     * before initialize so that initialize's timing messages reach the log file.
     */
    public BounceJava(final Context context, final String apiKey, final LogEvent logEvent)
    {
        this.context = context;
        logger = new LogEvent()
        {
            @Override
            public void onEvent(String name, String id)
            {
                logEvent.onEvent(name, id);
                // license is still null until initialize assigns it, so events fired before that
                // reach only the caller's logger.
                if (license != null)
                {
                    license.logEvent(name, id);
                }
            }
        };

        initDebug();
        initialize(context, apiKey);
    }

    /**
     * Returns the 2D cross product of line and x divided by line's length, which is the signed
     * perpendicular distance of x from the line through the origin along line.
     */
    private float signedDistance(PointF line, PointF x)
    {
        return (line.x * x.y - x.x * line.y) / line.length();
    }

    /**
     * Body length is the distance from the nose to the midpoint of both ankles, in whatever
     * coordinates the keypoints hold. Example: nose (100,50) and ankles (90,400) and (110,400)
     * give centre (100,400) and a length of 350.
     */
    private float measureHeight(Keypoint[] poseKeypoints)
    {
        BodyPart feetCenterPart = BodyPart.LEFTANKLE;
        PointF leftFoot = poseKeypoints[feetCenterPart.ordinal()].getPosition();
        feetCenterPart = BodyPart.RIGHTANKLE;
        PointF rightFoot = poseKeypoints[feetCenterPart.ordinal()].getPosition();
        BodyPart headCenterPart = BodyPart.NOSE;
        PointF Nose = poseKeypoints[headCenterPart.ordinal()].getPosition();
        PointF feetCenter = new PointF((leftFoot.x + rightFoot.x) / 2, (leftFoot.y + rightFoot.y) / 2);
        PointF dist = new PointF(Nose.x - feetCenter.x, Nose.y - feetCenter.y);
        return dist.length();
    }

    /**
     * The result is the straight distance from divBP to dotBP2; with a hip and an ankle at (0,0)
     * and (0,300) it returns 300.
     */
    private float segmentLength(Keypoint[] poseKeypoints, BodyPart divBP, BodyPart dotBP1, BodyPart dotBP2)
    {
        PointF div = poseKeypoints[divBP.ordinal()].getPosition();
        PointF dot1 = poseKeypoints[dotBP1.ordinal()].getPosition();
        PointF dot2 = poseKeypoints[dotBP2.ordinal()].getPosition();
        PointF line = new PointF(dot2.x - div.x, dot2.y - div.y);
        return line.length();
    }

    /**
     * Picks a mean and standard deviation by age band (under 14, under 16, otherwise), takes the
     * normal CDF of the measured height, and maps it linearly to 65..100. Example: a height equal
     * to the band mean gives CDF 0.5, 0.35*50+65 = 82.5, truncated to 82. The distribution field
     * is replaced on each call.
     */
    private int computeHeightScore(double height)
    {
        double mean = 0;
        double std = 0;
        if (player.getAge() < 14)
        {
            mean = 0.343237704918;
            std = 0.08265242285999999;
        } else if (player.getAge() < 16)
        {
            mean = 0.4118852459016;
            std = 0.099182907432;
        } else
        {
            mean = 0.457650273224;
            std = 0.11020323048;
        }
        distribution = new NormalDistribution(mean, std);
        return (int) ((0.35 * (distribution.cumulativeProbability(height) * 100)) + 65);
    }

    /**
     * Chooses the standing frame as the pose, at or before peakFrame minus 7, with the greatest
     * average hip-to-ankle distance among poses whose hips and ankles pass isPoseValid. Frames are
     * walked in order, and a strict comparison keeps the earliest frame on ties. Returns -1 when
     * no pose lies in range or none is valid.
     */
    private int findStandFrame(float minDistToCenter)
    {
        double max_frame = (peakFrame - Math.ceil(lookbackFrames));
        // collect the feet heights of the frames before the peak
        ArrayList<Double> dists = new ArrayList<>();
        TreeSet<Integer> ts = new TreeSet<Integer>(poseByFrame.keySet());
        // Keys are ascending, so the break ends the scan at the first frame past the look-back
        // limit.
        for (int frame_index : ts)
        {
            Pose p = poseByFrame.get(frame_index);
            if (frame_index > max_frame)
            {
                break;
            }
            if (p == null)
            {
                continue;
            }
            p = p.scaledTo(this.cropSize);
            Keypoint[] poseKeypoints = p.getKeypoints();
            BodyPart leftAnkle = BodyPart.LEFTANKLE;
            PointF leftFoot = poseKeypoints[leftAnkle.ordinal()].getPosition();
            BodyPart rightAnkle = BodyPart.RIGHTANKLE;
            PointF rightFoot = poseKeypoints[rightAnkle.ordinal()].getPosition();
            dists.add((leftFoot.y + rightFoot.y) / 2.0);
        }
        if (dists.size() == 0)
        {
            return -1;
        }
        double[] values = new double[dists.size()];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = dists.get(i).doubleValue();
        }
        double medianVal = median(values);
        int bestFrame = -1;
        float maxh2myRatio = 0;
        for (int frame_index : ts)
        {
            // check only frames before peak
            Pose p = poseByFrame.get(frame_index);
            if (p == null)
            {
                continue;
            }
            if (frame_index > max_frame)
            {
                break;
            }
            p = p.scaledTo(this.cropSize);
            Keypoint[] poseKeypoints = p.getKeypoints();

            if (!isPoseValid(poseKeypoints))
            {
                if (debugEnabled)
                {
                    log("debug_poseNotValid:" + frame_index);
                }

                continue;
            }

            BodyPart leftAnkle = BodyPart.LEFTANKLE;
            PointF leftFoot = poseKeypoints[leftAnkle.ordinal()].getPosition();
            BodyPart rightAnkle = BodyPart.RIGHTANKLE;
            PointF rightFoot = poseKeypoints[rightAnkle.ordinal()].getPosition();

            // the standing frame is the one with the longest legs
            float legsLength = segmentLength(poseKeypoints, BodyPart.LEFTHIP, BodyPart.LEFTKNEE, leftAnkle) + segmentLength(poseKeypoints, BodyPart.RIGHTHIP, BodyPart.RIGHTKNEE, rightAnkle);
            legsLength /= 2;
            if (legsLength > maxh2myRatio)
            {
                maxh2myRatio = legsLength;
                bestFrame = frame_index;
            }

        }
        return bestFrame;
    }


    /**
     * Takes head2legs over [start_frame, end_frame), finds its median with median(), and maps that
     * value back to the last frame in the range holding it. Example: values 3,5,4 starting at
     * frame 10 sort to 3,4,5; index round(3/2)=1 picks 4, found at list position 2, so frame 12 is
     * returned. Returns -1 for an empty range, including end_frame <= start_frame.
     */
    private int findMedianIndex(int start_frame, int end_frame)
    {
        ArrayList<Double> top = new ArrayList<>();
        for (int i = start_frame; i < end_frame; i++)
        {
            top.add(head2legs[i]);
        }
        if (top.size() == 0)
            return -1;

        double[] values = new double[top.size()];
        for (int i = 0; i < values.length; i++)
        {
            values[i] = top.get(i).doubleValue();
        }

        // use median bin
        double median = median(values);
        int medianIdx = top.lastIndexOf(median) + start_frame;
        // debug info
        double included_bin_size = 0.01 * median;
        int num = 0;
        for (int i = 0; i < values.length; i++)
        {
            if (Math.abs(values[i] - median) < included_bin_size)
            {
                num++;
            }
        }
        DebugInfo.tresholdMedian = String.format("%d/%d " + "meadin" + " bin", num, values.length);
        return medianIdx;
    }


    /**
     * Slides a window of sliceWidth across the frame, runs pose estimation on each slice and
     * returns the left offset whose best pose scores highest, or 0 if no pose is found. Example:
     * width 1920 and slice 607 give a step of 606 and windows at 0, 606 and 1212; 1818 is skipped
     * because 1818+607 exceeds 1920. A strict comparison keeps the leftmost offset on ties.
     */
    private int findBestCropOffset(Bitmap bmp, int sliceWidth)
    {
        // Converts to ARGB_8888, the format the pose image is built from.
        bmp = bmp.copy(Bitmap.Config.ARGB_8888, false);
        int bestAlt = (int) (2 * Math.floor(sliceWidth / 2.f)); // some round even number
        float max_score = 0;
        int best = 0;
        for (int alt = 0; alt + sliceWidth < bmp.getWidth(); alt += bestAlt)
        {
            Bitmap bmp2 = Bitmap.createBitmap(bmp, alt, 0, sliceWidth, bmp.getHeight());
            FritzVisionImage fritzImage = FritzVisionImage.fromBitmap(bmp2);
            List<Pose> poses = predictPose(fritzImage).getPoses();
            for (Pose pose : poses)
            {
                if (pose.getScore() > max_score)
                {
                    max_score = pose.getScore();
                    best = alt;
                }
            }
            // Releases the image and slice each step, since one full-width bitmap plus a slice per
            // step is held otherwise.
            fritzImage.release();
            bmp2.recycle();
            System.gc();
        }
        return best;
    }


    /**
     * Finds the frame index of the most prominent local maximum. Local maxima and minima are
     * collected in order; on a plateau only the last sample before the drop counts as a maximum.
     * Exact zeros and their neighbours are skipped, since head2legs holds zero for every frame that
     * was never measured. Returns -1 with fewer than two extrema or when no maximum has positive
     * prominence.
     */
    @RequiresApi(api = 24)
    private int findLargestPeakIndex(double[] values)
    {
        ArrayList<Integer> loc_max = new ArrayList<>();
        ArrayList<Integer> loc_min = new ArrayList<>();
        ArrayList<Integer> loc_y = new ArrayList<>();
        ArrayList<Double> loc_y_value = new ArrayList<>();
        for (int idx = 1; idx < values.length - 1; idx++)
        {
            if (values[idx] == 0 || values[idx - 1] == 0 || values[idx + 1] == 0)
            {
                continue;
            }
            if (values[idx - 1] <= values[idx] && values[idx] > values[idx + 1])
            {
                loc_max.add(idx);
                loc_y.add(idx);
                loc_y_value.add(values[idx]);
            } else if (values[idx - 1] > values[idx] && values[idx] <= values[idx + 1])
            {
                loc_min.add(idx);
                loc_y.add(idx);
                loc_y_value.add(values[idx]);
            }
        }
        double maxProminence = 0;
        int maxPeakIdx = -1;
        if (loc_y_value.size() > 1)
        {
            // step over the local maxima and keep the one with the largest average prominence
            int i = 0;
            // When the first extremum is not above the second it is read as a minimum, so stepping
            // starts at index 1 and advances by two to the alternate extrema. Example: extrema
            // values 5, 9, 4 start at i=1 with left prominence 4 and right 5, giving 4.5.
            if (loc_y_value.get(0) <= loc_y_value.get(1))
            {
                i = 1;
            }
            // Stops before the last extremum because a candidate needs a right neighbour; at i=0
            // the left term compares the value with itself and contributes zero.
            for (; i < loc_y.size() - 1; i += 2)
            {
                double leftProminence = Math.abs(loc_y_value.get(Math.max(i - 1, 0)) - loc_y_value.get(i));
                double rightProminence = Math.abs(loc_y_value.get(i + 1) - loc_y_value.get(i));
                double prominence = (leftProminence + rightProminence) / 2;
                if (prominence > maxProminence)
                {
                    maxProminence = prominence;
                    maxPeakIdx = loc_y.get(i);
                }
            }
        }
        return maxPeakIdx;

    }



    /**
     * Runs one prediction under predictLock. If the GPU predictor throws, the code switches
     * permanently to the CPU predictor, sets gpuFailed so resetSession never starts another GPU
     * build, and retries once. If the CPU predictor throws, the exception is dropped and null is
     * returned.
     */
    private FritzVisionPoseResult predictPose (FritzVisionImage fritzImage)
    {
        // Only the first prediction of this instance fires the analytics event.
        if(firstPredict)
        {
            firstPredict = false;
            logger.onEvent("Playformlive", "Playformlive_First_Predict");
        }
        FritzVisionPoseResult result = null;
        predictLock.lock();
        try
        {
            log((predictor == gpuPredictor)? "GPU based pose estimation." : "CPU based pose estimation.");
            result = predictor.predict(fritzImage);
        }
        catch (Exception ex)
        {
            if(predictor == gpuPredictor)
            {
                logger.onEvent("Playformlive", "Playformlive_Failed_Gpu_Run_On_Cpu");
                log("GPU pose estimation has failed. Falling back to the CPU estimator.");
                predictor = cpuPredictor;
                gpuFailed = true;
                result = predictor.predict(fritzImage);
            }
        }
        finally
        {
            predictLock.unlock();
        }

        return result;
    }


    /**
     * Looks for a pose at the peak frame, then one frame after, then one frame before, and returns
     * the first non-null one. poseByFrame.get gives null both for missing keys and stored nulls,
     * so both cases fall through to the next candidate; null is returned if all three fail.
     */
    private Pose getPoseNear(int peakFrame)
    {
        int tries = 0;
        int[] possibleIdx = new int[]{peakFrame, peakFrame + 1, peakFrame - 1};
        while (tries < 3) // try to find pose on different frame
        {
            log(String.format("peak pose index: %d "
                    , possibleIdx[tries]));
            Pose pose = poseByFrame.get(possibleIdx[tries]);
            if (pose != null)
            {
                return pose;
            }
            tries++;
        }
        return null;
    }

    /**
     * bestPoseType is fixed to Size, so the pose with the largest nose-to-ankle length wins,
     * measured in each pose's own coordinates; the first pose wins ties. An empty list returns
     * null.
     */
    private Pose selectBestPose(List<Pose> poses)
    {
        Pose pose = null;

        BestPose bestPoseType = BestPose.Size;
        log(String.format(" : %s, num of poses found  %d", "FindBestPose by BestPose.Size", poses.size()));
        if (poses.size() > 0)
        {
            pose = poses.get(0);
            for (int i = 0; i < poses.size(); i++)
            {
                if (bestPoseType == BestPose.Score && poses.get(i).getScore() > pose.getScore())
                {
                    pose = poses.get(i);
                }
                else if (bestPoseType == BestPose.Size && measureHeight(poses.get(i).getKeypoints()) > measureHeight(pose.getKeypoints()))
                {
                    pose = poses.get(i);
                }
            }
        }
        return pose;
    }

    /**
     * Moves the keypoint into full-frame coordinates by adding the crop offset to x, applies the
     * 3x3 perspective matrix, then subtracts the offset again. Example: x=100 with offset 600 is
     * transformed at x=700, and the result's x minus 600 is returned.
     */
    private PointF transformKeypoint(Keypoint[] kk, int kIdx, Mat transform, int cropSize)
    {
        PointF position = kk[kIdx].getPosition();
        Point point = new Point(position.x + cropSize, position.y);
        MatOfPoint2f kMat = new MatOfPoint2f(point);
        Mat x = new Mat();
        Core.perspectiveTransform(kMat, x, transform);
        float xa = (float) x.get(0, 0)[0];
        float ya = (float) x.get(0, 0)[1];
        PointF transformedPoint = new PointF(xa - cropSize, ya);
        return transformedPoint;
    }

    /**
     * Prepares one frame for the pose pass. It rotates the frame in place when asked, cuts the
     * column range [cropSize, cropSize + slice width) if the frame is wider than the slice, and
     * runs pose estimation. It moves the poses through the homography unless the matrix is empty,
     * then releases the image and the frame. The int cropSize parameter is the crop offset and
     * hides the Size field of the same name.
     */
    private List<Pose> processFrame(File vidFrameDirFile, boolean doRotate, float rotation, int cropSize, Mat homography, int frame_index, Mat cropped)
    {
        if (doRotate)
        {
            this.rotateFrame(cropped, rotation);
        }
        // Crop the frame to the selected slice
        if (this.cropSize.getWidth() != cropped.cols())
        {
            cropped = cropped.colRange(new Range(cropSize, this.cropSize.getWidth() + cropSize));
        }
        Bitmap bmp;
        bmp = Bitmap.createBitmap(this.cropSize.getWidth(), this.cropSize.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap must match the slice size exactly, which is why the column cut comes first.
        org.opencv.android.Utils.matToBitmap(cropped, bmp);
        FritzVisionImage fritzImage = FritzVisionImage.fromBitmap(bmp);
        FritzVisionPoseResult poseResult = predictPose(fritzImage);
        List<Pose> poses = poseResult.getPoses();
        if (debugFiles)
        {

            try (FileOutputStream out = new FileOutputStream(vidFrameDirFile + "/before_frame" + String.valueOf(frame_index) + ".png"))
            {
                Bitmap overlay = fritzImage.overlaySkeletons(poses);
                overlay.compress(Bitmap.CompressFormat.JPEG, 75, out);
            } catch (IOException e)
            {
                e.printStackTrace();
            }
            writePosesJson(fritzImage, poses, vidFrameDirFile + "/before_frame" + String.valueOf(frame_index) + ".poses");
        }
        // An empty matrix marks a frame whose homography was rejected; its poses are returned
        // unmoved in slice coordinates.
        if (!homography.empty())
        {
            poses = applyHomography(poses, homography, cropSize);
            if (debugFiles)
            {

                bmp = Bitmap.createBitmap(this.cropSize.getWidth(), this.cropSize.getHeight(), Bitmap.Config.ARGB_8888);
                org.opencv.android.Utils.matToBitmap(cropped, bmp);
                FritzVisionImage afterImage = FritzVisionImage.fromBitmap(bmp);
                try (FileOutputStream out = new FileOutputStream(vidFrameDirFile + "/after_frame" + String.valueOf(frame_index) + ".png"))
                {
                    Bitmap overlay = afterImage.overlaySkeletons(poses);
                    overlay.compress(Bitmap.CompressFormat.JPEG, 75, out);
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
                writePosesJson(fritzImage, poses, vidFrameDirFile + "/after_frame" + String.valueOf(frame_index) + ".poses");
            }
        }
        fritzImage.release();
        cropped.release();
        return poses;
    }


    /**
     * Scales each pose to the slice size and moves only the nose, both ankles and both hips
     * through the homography, because only those points feed the height, validity and frame-edge
     * checks. Each rebuilt pose keeps the original score and threshold and is bounded by the slice
     * size. An empty matrix returns the input list itself.
     */
    private List<Pose> applyHomography(List<Pose> poses, Mat homography, int cropSize)
    {
        if (homography.empty())
        {
            return poses;
        }
        log(String.format("%s", "applyHomographPoses"));
        List<Pose> newPoses = new ArrayList<>();
        List<Integer> kIdxs = new ArrayList<>();
        kIdxs.add(BodyPart.NOSE.ordinal());
        kIdxs.add(BodyPart.RIGHTANKLE.ordinal());
        kIdxs.add(BodyPart.LEFTANKLE.ordinal());
        kIdxs.add(BodyPart.RIGHTHIP.ordinal());
        kIdxs.add(BodyPart.LEFTHIP.ordinal());
        for (int j = 0; j < poses.size(); j++)
        {
            Pose p = poses.get(j).scaledTo(this.cropSize);
            Keypoint[] kk = p.getKeypoints();
            for (int kIdx : kIdxs)
            {
                Keypoint k = kk[kIdx];
                PointF point = transformKeypoint(kk, kIdx, homography, cropSize);
                k.setPosition(point);
            }
            Pose newPose = new Pose(p.getSkeleton(), kk, p.getScore(), p.getKeypointThreshold(), this.cropSize);
            newPoses.add(newPose);
        }
        return newPoses;
    }

    /**
     * Tracks prevPts from the reference frame prev into the current downscaled gray frame with
     * pyramidal Lucas-Kanade flow. It keeps only points whose status is 1 and scales them back to
     * full resolution by homographFactor. It then fits a RANSAC homography from current to
     * reference points. prev and prevPts are set when the template is created, so every result
     * maps a frame back to that one reference frame rather than to the previous frame.
     */
    private Mat computeHomography(Mat cropped, Mat prev, MatOfPoint2f prevPts, double homographFactor, Mat lastHomo)
    {
        MatOfPoint2f nextPts = new MatOfPoint2f();
        MatOfByte status = new MatOfByte();
        MatOfFloat err = new MatOfFloat();
        Video.calcOpticalFlowPyrLK(prev, cropped, prevPts, nextPts, status, err, new org.opencv.core.Size(25, 25), 2,
                new TermCriteria(TermCriteria.EPS | TermCriteria.COUNT, 10, 0.03), 0, 0.0001);


        byte[] bstatus = status.toArray();
        Point[] oldPoints = prevPts.toArray();
        Point[] prevPoints = nextPts.toArray();
        List<Point> goodPointsPrev = new ArrayList<>();
        List<Point> goodPointsCropped = new ArrayList<>();

        // find good points
        for (int i = 0; i < bstatus.length; i++)
        {
            // keep only points that were tracked
            if (bstatus[i] == 1)
            {
                // Flow ran on frames shrunk by homographFactor, so coordinates are multiplied back
                // up to match the full frame and the template.
                Point p1 = new Point(oldPoints[i].x * homographFactor, oldPoints[i].y * homographFactor);
                Point p2 = new Point(prevPoints[i].x * homographFactor, prevPoints[i].y * homographFactor);
                goodPointsPrev.add(p1);
                goodPointsCropped.add(p2);
            }
        }

        Point[] pp1 = new Point[goodPointsCropped.size()];
        Point[] pp2 = new Point[goodPointsPrev.size()];
        pp1 = goodPointsCropped.toArray(pp1);
        pp2 = goodPointsPrev.toArray(pp2);
        MatOfPoint2f matP1 = new MatOfPoint2f(pp1);
        MatOfPoint2f matP2 = new MatOfPoint2f(pp2);

        // The RANSAC reprojection threshold also scales with the downsampling: 2 * 2.5 = 5 pixels
        // for a 1920-pixel frame.
        Mat homography = Calib3d.findHomography(matP1, matP2, Calib3d.RANSAC, 2 * homographFactor);
        // calculate expected movement result - homography change to this shape's position
        Mat matOfPointRect = new MatOfPoint2f(new Point(0, 0), new Point(0,fullFrameSize.getHeight()), new Point(fullFrameSize.getWidth(), fullFrameSize.getHeight()), new Point(fullFrameSize.getWidth(), 0));

        Mat warpedPointsRect = new Mat();
        Core.perspectiveTransform(matOfPointRect, warpedPointsRect, homography);
        Mat expectedWarpedPointsRect = new Mat();
        Core.perspectiveTransform(matOfPointRect, expectedWarpedPointsRect, lastHomo);

        Mat diff = new Mat();
        Core.absdiff(warpedPointsRect, expectedWarpedPointsRect, diff);

        if (debugEnabled)
        {
            log("debug_NO_OF:" + matOfPointRect.dump());
            log("debug_HOMO_NOT_VALID:" + matOfPointRect.dump());
            log("debug_HOMO_NOT_VALID:" + warpedPointsRect.dump());
            log("debug_HOMO_NOT_VALID:" + expectedWarpedPointsRect.dump());
            log("debug_HOMO_NOT_VALID:" + diff.dump());
        }

        // The bounds reduce to ±8 * homographFactor, e.g. ±20 pixels at factor 2.5; if any corner
        // coordinate moves further than that, the homography is replaced by an empty matrix, which
        // callers read as failure.
        if (!Core.checkRange(diff, true, -4.0 * homographFactor * 4.0 / 2.0, homographFactor * 4.0 * 4.0 / 2.0)) // result position similar as expected
        {
            if (debugEnabled)
            {
                log("debug_HOMO_NOT_VALID:" + homography.dump());
                log("debug_HOMO_NOT_VALID:" + matP1.dump());
                log("debug_HOMO_NOT_VALID:" + matP2.dump());
            }
            // reset not good cases:
            homography = new Mat();

        }

        return homography;
    }

    /**
     * Detects up to 500 corners, halving the quality level after each try (0.15, 0.075, 0.0375,
     * 0.01875) until at least 150 are found. On the fifth pass it reports error 106, sets hasError
     * and returns whatever the last try found. The caller checks hasError right after and stops
     * the calculation.
     */
    private MatOfPoint findFeatures(Mat prev)
    {
        Mat mask1 = new Mat();
        MatOfPoint prevPts = new MatOfPoint();
        int i = 0;
        while (prevPts.rows() < 150)
        {
            if (i > 3)
            {
                hasError = true;
                resultCallback.onError(106, "Make sure to hold the phone steady with meaningful background.");
                break;
            }
            Imgproc.goodFeaturesToTrack(prev, prevPts, 500, 0.15 / Math.pow(2, i), 10, mask1, 7, false, 1.0 / 25);

            if (debugEnabled)
            {
                log("debug_NO_OF:" + String.valueOf(prevPts.rows()));
                log("debug_NO_OF:" + String.valueOf(prevPts.cols()));
            }
            i += 1;
        }
        return prevPts;
    }

    /**
     * Applies the 3x3 perspective matrix to a single point and returns the mapped point.
     */
    private Point transformPoint(Point p, Mat transform)
    {
        MatOfPoint2f kMat = new MatOfPoint2f(p);
        Mat x = new Mat();
        Core.perspectiveTransform(kMat, x, transform);
        float xa = (float) x.get(0, 0)[0];
        float ya = (float) x.get(0, 0)[1];
        Point transformedPoint = new Point(xa, ya);
        return transformedPoint;
    }

    /**
     * Returns the overlap of two rectangles, or an all-zero rectangle when they do not meet.
     * Example: (0,0,10,10) and (5,5,10,10) give (5,5,5,5). Rectangles that only touch yield a
     * zero-width or zero-height rectangle at the shared edge rather than the zero rectangle.
     */
    @RequiresApi(api = 24)
    private Rect intersectRect(Rect r1, Rect r2)
    {
        Rect r = new Rect();

        int left = Math.max(r1.x, r2.x);
        int top = Math.max(r1.y, r2.y);
        int right = Math.min((r1.x + r1.width), (r2.x + r2.width));
        int bottom = Math.min((r1.y + r1.height), (r2.y + r2.height));

        int width = right - left;
        int height = bottom - top;

        // set intersection rectangle
        // (or all zeros if rectangles don't intersect)
        if (width < 0 || height < 0)
        {
            r.x = 0;
            r.y = 0;
            r.width = 0;
            r.height = 0;
        } else
        {
            r.x = left;
            r.y = top;
            r.width = width;
            r.height = height;
        }
        return r;
    }


    private void doNothing()
    {
    }

    /**
     * Writes one JSON object with entries pose_0, pose_1 and so on, each with keypoint names,
     * positions scaled to the image size, and score. Write or JSON errors are printed and
     * swallowed.
     */
    private void writePosesJson(FritzVisionImage predictionImage, List<Pose> poses, String fileName)
    {
        try (FileWriter file = new FileWriter(fileName))
        {
            JSONObject obj = new JSONObject();
            for (int i = 0; i < poses.size(); i++)
            {
                JSONObject poseJObj = new JSONObject();
                Pose p = poses.get(i);
                p = p.scaledTo(new Size(predictionImage.getWidth(), predictionImage.getHeight()));
                Skeleton skel = p.getSkeleton();
                poseJObj.put("keypoints_names", new JSONArray(Arrays.asList(skel.getKeypointNames())));
                poseJObj.put("keypoints", p.getKeypointsAsJsonArray());
                poseJObj.put("score", p.getScore());

                obj.put("pose_" + i, poseJObj);
            }
            file.write(obj.toString());

        } catch (IOException | JSONException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Image y grows downward, so the smallest nose y is the highest head position; the strict
     * comparison keeps the earliest frame on ties. Positions are compared as the pose pass stored
     * them, after the frame's homography.
     */
    private void updatePeak(Pose pose, int frameIndex)
    {
        Keypoint[] poseKeypoints = pose.getKeypoints();
        BodyPart headCenterPart = BodyPart.NOSE;
        PointF headCenter = poseKeypoints[headCenterPart.ordinal()].getPosition();
        if (headCenter.y < peakNoseY)
        {
            peakNoseY = headCenter.y;
            this.peakFrame = frameIndex;
            if (debugEnabled)
            {
                DebugInfo.frame_jump_peak = frameIndex;
                DebugInfo.peak_nose = new PointF(headCenter.x + DebugInfo.cropOffset, headCenter.y);
            }
        }

        log(String.format("peak frame found: %d , noseY: %f"
                , peakFrame, peakNoseY));
    }

    /**
     * Configures the pose library with the token and loads the accurate on-device model. It builds
     * a CPU predictor that keeps up to two poses above 0.2 confidence; the GPU predictor is built
     * later, from resetSession. It then loads the OpenCV native library. A load failure is logged
     * and reported as an event, and execution continues.
     */
    private void initialize(Context context, final String appToken)
    {
        long start = System.currentTimeMillis();
        long FritzConfigur = System.currentTimeMillis();
        license = firebase_lic.getInstance(context);
        logger.onEvent("Playformlive_init", "Playformlive_Configure_Net");
        Fritz.configure(context, appToken);
        log("Fritz.configure duration: " + String.valueOf(System.currentTimeMillis() - FritzConfigur));

        long getEstimationModel = System.currentTimeMillis();
        PoseOnDeviceModel poseModel = FritzVisionModels.getHumanPoseEstimationOnDeviceModel(ModelVariant.ACCURATE);
        log("getHumanPoseEstimationOnDeviceModel duration: " + (System.currentTimeMillis() - getEstimationModel));

        predictorOptions = new FritzVisionPosePredictorOptions();
        predictorOptions.minPoseThreshold = 0.2f;
        predictorOptions.maxPosesToDetect = 2;
        // The options object is shared with startGpuInit, which later flips useGPU to true on this
        // same instance.
        predictorOptions.useGPU = false;
        long predictor_get_predictor = System.currentTimeMillis();
        poseModel.getModelPath();
        predictLock = new ReentrantLock();
        cpuPredictor = FritzVision.PoseEstimation.getPredictor(poseModel, predictorOptions);
        gpuPredictor = null;
        gpuFailed = false;
        gpuInitStarted = false;
        predictor = cpuPredictor;
        log("Fritz init duration: " + (System.currentTimeMillis() - predictor_get_predictor));

        logger.onEvent("Playformlive_init", "Playformlive_Init_CV");

        try
        {
            long loadLibrary = System.currentTimeMillis();
            System.loadLibrary("opencv_java4");
            log("opencv load duration: " + String.valueOf(System.currentTimeMillis() - loadLibrary));
        } catch (UnsatisfiedLinkError e)
        {
            System.err.println("opencv Native code library failed to load.\n" + e);
            initialized = false;
            logger.onEvent("Playformlive_init", "Playformlive_CV_Failed");
        }
        long initDebug = System.currentTimeMillis();

        OpenCVLoader.initDebug();
        log("opencv init duration: " + String.valueOf(System.currentTimeMillis() - initDebug));

        long duration = System.currentTimeMillis() - start;
        if (debugEnabled)
        {
            log("debug_progress:Configure duration:" + duration);
        }

    }

    /**
     * Runs the whole measurement on a new thread and returns at once; progress, errors and the
     * result all reach resultCallback_ from that thread. Each early exit calls onError and returns
     * without a result.
     */
    private void startCalculation(final DrillResultCallback resultCallback_)
    {
        final Thread Calculation = new Thread(new Runnable()
        {
            @Override
            @SuppressLint("DefaultLocale")
            @RequiresApi(api = 24)
            public void run()
            {
                try
                {
                    {
                        log("start calculate drill");
                        long startTime = System.currentTimeMillis();
                        // folder for frames debug
                        String dirPath = videoFile.getAbsolutePath().replace(".mp4", "_sequence").replace(".webm", "_webm_sequence");
                        File vidFrameDirFile = new File(dirPath);

                        if (debugFiles)
                        {
                            // make sure frame files directory exists
                            if (!vidFrameDirFile.exists())
                            {
                                vidFrameDirFile.mkdirs();
                            }
                        }

                        log("dir exist: " + videoFile.exists());
                        log("isDirectory: " + videoFile.isDirectory());
                        log("canRead: " + videoFile.canRead());
                        VideoCapture video = new VideoCapture();
                        // open the video file for reading
                        if (!video.open(videoFile.getAbsolutePath())) // not opened
                        {
							// The error code is the message's hash, so it varies with the file
							// path.
							String msgError = "Can't open: "+ videoFile.getAbsolutePath();
							resultCallback_.onError(msgError.hashCode(),msgError);
                            return;
                        }
                        Map<String, Object> metadata = readMetadata(videoFile.getAbsolutePath());

                        float rotation = 0;
                        if (metadata.get("rotation") != null)
                        {
                            rotation = (Float) metadata.get("rotation");
                        }
                        boolean doRotate = rotation != 0 ? true : false;

                        if (metadata.get("frameCount") != null)
                        {
                            frameCount = (Integer) metadata.get("frameCount");
                        }
                        if (metadata.get("fps") != null)
                        {
                            fps = (Integer) metadata.get("fps");
                        }
                        // With skipFraction 0 this is 0, so processing starts at the first frame.
                        int startFrame1 = (int) (skipFraction * fps);

                        Mat templ = new Mat();
                        Mat prev = null;
                        PointF templ_loc_prev = new PointF(0, 0); //keypoint location measured on feet. include cropSize


                        MatOfPoint2f prevPts = null;
                        int cropSize = -1;
                        int frame_index = 0;
                        // frameCount plus one slot when frameStep is 1, so an index equal to
                        // frameCount still fits in head2legs and matsFrames.
                        int frame_count = (int) (Math.floor(frameCount / frameStep) + 1);
                        head2legs = new double[frame_count];
						Mat[] matsFrames = new Mat[frame_count];

                        // Starts as identity, so the template setup frame is mapped unchanged
                        // before any homography has been computed.
                        Mat accumulatedHomography = Mat.eye(new org.opencv.core.Size(3, 3), CvType.CV_64F);
                        // Last accepted homography, used as the expected position of the frame
                        // corners when the next one is checked.
                        Mat lasHomography = Mat.eye(new org.opencv.core.Size(3, 3), CvType.CV_64F);

                        logger.onEvent("Playformlive_calc", "Playformlive_Find_Bounce");

                        //<editor-fold desc="Loop to find Bouncing point">
                        Rect cropRect = null;
                        List<Pose> posesPrev = null;
                        // grab advances the stream without decoding, so frames skipped below cost
                        // little; retrieve decodes only the frames that are used.
                        while (video.grab()) // read from video file
                        {
                            Mat cropCapture = new Mat();
                            // Example: frame 49 of 101 slots reports 50/101*60, about 29.7.
                            resultCallback_.onProgress(((double) (frame_index + 1) / frame_count) * phaseOneProgress);
                            if(hasError)
                            {
                                return;
                            }
                            if (frame_index < startFrame1 || frame_index % frameStep != 0){
                                frame_index += 1;
                                continue;
                            }
                            // Once the loop is within the last second of video (fps frames) and no
                            // template has been placed, the run stops with error 110.
                            if (frame_index > frameCount - fps && cropRect == null)
                            {
                                resultCallback_.onError(110, "No person was identified.");
                                hasError = true;
                                return;
                            }
                            long retrive_start = System.currentTimeMillis();
                            // Retrieval is retried after an exception, with a GC before the next
                            // try. A frame that retrieves nothing is skipped.
                            while (cropCapture.empty())
                            {
                                try // video file to Mat
                                {
                                    if (!video.retrieve(cropCapture) || cropCapture.empty())
                                    {
                                        break;
                                    }
                                } catch (Exception e)
                                {
                                    System.gc();
                                }
                            }
                            if (cropCapture.empty())
                            {
                                frame_index += 1;
                                continue;
                            }
                            log("frame index retrieved: " + frame_index + ". duration: " + (System.currentTimeMillis() - retrive_start) + ", total: " + (System.currentTimeMillis() - startTime));
                            // rotate frame to fix metadata
                            if (doRotate)
                            {
                                rotateFrame(cropCapture, rotation);
                            }

                            // Frame size and orientation are taken after rotation, so portrait is
                            // judged on the displayed picture.
                            fullFrameSize = new Size(cropCapture.cols(), cropCapture.rows());
                            portrait = (!(cropCapture.cols() > cropCapture.rows()));
                            // Example: 1920x1080 gives 2.5 and a 768x432 tracking image; 1280x720
                            // gives about 1.67.
                            double homographFactor = (Math.max(cropCapture.cols(), cropCapture.rows()) * homographyScale) / 1920.0f;
                            log("homographFactor: " + homographFactor + ", total: " + (System.currentTimeMillis() - startTime));


                            Mat matGrayFrame = new Mat();
                            Mat cropped1 = new Mat();
                            // matGrayFrame keeps full resolution for template matching, while
                            // cropped1 is the shrunken copy used only for optical flow.
                            Imgproc.cvtColor(cropCapture, matGrayFrame, Imgproc.COLOR_RGB2GRAY);
                            if(homographFactor!= 1)
                            {
                                Imgproc.resize(matGrayFrame, cropped1, new org.opencv.core.Size(cropCapture.cols() / homographFactor, cropCapture.rows() / homographFactor));
                            }
                            else
                            {
                                cropped1 = matGrayFrame;
                            }
                            int w = cropCapture.cols();
                            int h = cropCapture.rows();
                            long homography = System.currentTimeMillis();


                            // Find the feature points to track and the template of the player
                            if (cropRect == null)
                            {
                                // The setup frame becomes the reference for every later
                                // homography, and it is replaced on each retry.
                                prev = cropped1.clone();
                                if(!portrait)//called only once for first frame
                                {
                                    MatOfPoint prevPts_ = findFeatures(cropped1);
                                    prevPts = new MatOfPoint2f(prevPts_.toArray());
                                }
                                if (hasError)
                                {
                                    return;
                                }

                                log("homography and warp. duration: " + (System.currentTimeMillis() - homography) + ", total: " + (System.currentTimeMillis() - startTime));

                                if (!portrait)
                                {
                                    // A slice of width h*h/w has the aspect ratio of the frame
                                    // turned on its side; the crop offset is chosen once, on the
                                    // first setup try, and reused.
                                    int sliceWidth = h * h / w;
                                    if (cropSize < 0)
                                    {
                                        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                                        org.opencv.android.Utils.matToBitmap(cropCapture, bmp);
                                        cropSize = findBestCropOffset(bmp, sliceWidth);
                                        DebugInfo.cropOffset = cropSize;
                                    }
                                    w = sliceWidth;
                                    // Crop the frame to the slice with the best pose
                                    cropCapture = cropCapture.colRange(new Range(cropSize, cropSize + sliceWidth));
                                }
                                BounceJava.this.cropSize = new Size(w, h);

                                log("cutImageSize: " + BounceJava.this.cropSize + ", total: " + (System.currentTimeMillis() - startTime));
                                long start_createBitmap = System.currentTimeMillis();
                                Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                                org.opencv.android.Utils.matToBitmap(cropCapture, bmp);
                                FritzVisionImage fritzImage = FritzVisionImage.fromBitmap(bmp);
                                log("create bitmap. duration: " + (System.currentTimeMillis() - start_createBitmap) + ", total: " + (System.currentTimeMillis() - startTime));
                                long start_predict = System.currentTimeMillis();
                                FritzVisionPoseResult poseResult = predictPose(fritzImage);
                                log("pose estimation. duration: " + (System.currentTimeMillis() - start_predict) + ", total: " + (System.currentTimeMillis() - startTime));
                                List<Pose> poses = poseResult.getPoses();
                                // With no pose, the current frame and nine more are consumed (nine
                                // grabs plus the increment), so the next iteration's grab reads
                                // frame index+10.
                                if (poses.size() == 0)
                                {
                                    log(String.format(" : %s, total:  %d", "poses empty, skip " + (frameStep * 10) + " frames", System.currentTimeMillis() - startTime));
                                    for (int i = 0; i < frameStep * 10 - 1; i++)
                                    {
                                        video.grab();
                                        frame_index++;
                                    }
                                    frame_index += 1;
                                    continue;
                                } else
                                {
                                    lastPoseFrame = frame_index;
                                }
                                if (debugFiles)
                                {

                                    String pngPath = vidFrameDirFile + "/try_pose_" + String.valueOf(frame_index) + ".png";
                                    try (FileOutputStream out = new FileOutputStream(pngPath))
                                    {
                                        Bitmap overlay = fritzImage.overlaySkeletons(poses);
                                        overlay.compress(Bitmap.CompressFormat.JPEG, 75, out);
                                    } catch (IOException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    writePosesJson(fritzImage, poses, vidFrameDirFile + "/try_pose_" + String.valueOf(frame_index) + ".poses");
                                }
                                fritzImage.release();

                                // Poses are moved by the current homography and scaled to the
                                // slice size before the widest pose is picked and the frame edges
                                // are checked.
                                List<Pose> homographyPoses = applyHomography(poses, accumulatedHomography, cropSize);
                                Pose pose = selectBestPose(homographyPoses);
                                if (isOutOfFrame(homographyPoses, new org.opencv.core.Size(BounceJava.this.cropSize.getWidth(), BounceJava.this.cropSize.getHeight())))
                                {
                                    log(String.format("%s, total:  %d", "callback.onError(123, \"Make sure to remain in the frame while jumping.\")", System.currentTimeMillis() - startTime));
                                    resultCallback_.onError(123, "Make sure to remain in the frame while jumping.");
                                    hasError = true;
                                    return;
                                }
                                Keypoint[] poseKeypoints = pose.getKeypoints();
                                BodyPart headCenterPart = BodyPart.LEFTEAR;
                                PointF left_ear = poseKeypoints[headCenterPart.ordinal()].getPosition();
                                headCenterPart = BodyPart.RIGHTEAR;
                                PointF right_ear = poseKeypoints[headCenterPart.ordinal()].getPosition();

                                headCenterPart = BodyPart.LEFTEYE;
                                PointF leftEye = poseKeypoints[headCenterPart.ordinal()].getPosition();
                                headCenterPart = BodyPart.RIGHTEYE;
                                PointF rightEye = poseKeypoints[headCenterPart.ordinal()].getPosition();

                                headCenterPart = BodyPart.LEFTSHOULDER;
                                PointF leftShoulder = poseKeypoints[headCenterPart.ordinal()].getPosition();
                                headCenterPart = BodyPart.RIGHTSHOULDER;
                                PointF rightShoulder = poseKeypoints[headCenterPart.ordinal()].getPosition();

                                BodyPart feetCenterPart = BodyPart.LEFTANKLE;
                                PointF leftFoot = poseKeypoints[feetCenterPart.ordinal()].getPosition();
                                feetCenterPart = BodyPart.RIGHTANKLE;
                                PointF rightFoot = poseKeypoints[feetCenterPart.ordinal()].getPosition();
                                headCenterPart = BodyPart.NOSE;
                                PointF Nose = poseKeypoints[headCenterPart.ordinal()].getPosition();


                                PointF heat_eyes = new PointF((leftEye.x + rightEye.x) / 2, (leftEye.y + rightEye.y) / 2);
                                PointF heat_shoulders = new PointF((leftShoulder.x + rightShoulder.x) / 2, (leftShoulder.y + rightShoulder.y) / 2);
                                // Feet midpoint in full-frame coordinates; every later
                                // displacement in head2legs is measured from this fixed point.
                                templ_loc_prev = new PointF(((leftFoot.x + rightFoot.x) / 2) + cropSize, ((leftFoot.y + rightFoot.y) / 2));
                                PointF nose_eyes = new PointF(heat_eyes.x - Nose.x, heat_eyes.y - Nose.y);

                                float dist_head = nose_eyes.length();
                                // Half the vertical nose-to-shoulder distance; the box spans that
                                // distance both across and down, making it square. Example: nose y
                                // 200, shoulders y 300 and x 50, offset 600 give half 50 and a box
                                // from (600,150) to (700,250), 100x100.
                                float widthHeight2Nose = (heat_shoulders.y - Nose.y);

                                widthHeight2Nose = widthHeight2Nose / 2;
                                // the template covers the body between the head and the shoulders
                                cropRect = new Rect(new Point(heat_shoulders.x + cropSize - widthHeight2Nose, Nose.y - widthHeight2Nose),
                                        new Point((heat_shoulders.x + cropSize + widthHeight2Nose), ((Nose.y + heat_shoulders.y) / 2)));
                                log(String.format("template rect (%d,%d,%d,%d)", cropRect.x, cropRect.y, cropRect.width, cropRect.height));
                                // skip frames while the template is not fully inside the image
                                Rect pic = new Rect(0, 0, matGrayFrame.width(), matGrayFrame.height());
                                // The overlap equals the box only when the whole box lies inside
                                // the frame; otherwise a submat would fail, so ten frames are
                                // skipped and setup is retried.
                                if (!intersectRect(cropRect, pic).equals(cropRect))// Template is not in image range
                                {
                                    log(String.format("%s, total:  %d", "template is out of image range, skip " + (frameStep * 10) + " frames", System.currentTimeMillis() - startTime));
                                    for (int i = 0; i < (frameStep * 10)-1; i++)// 9 because the loop ends with one more grab()
                                    {
                                        video.grab();
                                        frame_index++;
                                    }
                                    // posesPrev holds the setup poses in slice coordinates before
                                    // any homography, and the last-frame check later moves them
                                    // with the final homography.
                                    posesPrev = poses;
                                    frame_index += 1;
                                    continue;
                                }

                                templ = matGrayFrame.submat(cropRect);

                                if (debugEnabled)
                                {
                                    String poseString = videoFile.getName() + "\t" + left_ear + "\t" + right_ear + "\t" + leftEye + "\t" + rightEye + "\t" + leftShoulder + "\t" + rightShoulder + "\t" + leftFoot + "\t" + rightFoot + "\t" + Nose + "\t" + heat_eyes + "\t" + cropSize + "\t" + cropRect + "\t";
                                    Imgcodecs.imwrite(vidFrameDirFile + "/template.png", templ);
                                    try (FileWriter writer = new FileWriter(vidFrameDirFile + "/poses.txt", true))
                                    {
                                        writer.write(poseString + System.getProperty("line.separator"));
                                        System.out.println("Successfully Copied JSON Object to File...");
                                    } catch (IOException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                                posesPrev = poses;
                            } else
                            {
                                // Only reached when the metadata frame count matches the decoded
                                // frames; the last frame's poses and the setup poses are moved by
                                // the same homography so their body lengths are comparable.
                                if (frame_index == frameCount -1)
                                {
                                    // check start and end in same place
                                    endPoses = processFrame(vidFrameDirFile, false, rotation, cropSize, accumulatedHomography, frame_index, cropCapture);
                                    posesPrev = applyHomography(posesPrev, accumulatedHomography, cropSize);
                                    if (debugEnabled)
                                    {
                                        Pose pose1 = selectBestPose(posesPrev);
                                        Pose pose2 = selectBestPose(endPoses);

                                        if (pose1 != null && pose2 != null)
                                        {
                                            double d1 = measureHeight(pose1.getKeypoints());
                                            double d2 = measureHeight(pose2.getKeypoints());
                                            DebugInfo.scaleStart = d1;
                                            DebugInfo.scaleEnd = d2;
                                        }

                                    }
                                    if (portrait)
                                    {
                                        // Portrait has no stabilisation, so a change of more than
                                        // 20% in body length between start and end is read as the
                                        // player having moved toward or away from the camera.
                                        if (!isStartEndSamePlace(posesPrev, endPoses, 0.2))
                                        {
                                            log(String.format("%s, total:  %d", "callback.onError(124, \"Make sure to start and finish the jump in the same place.\")", System.currentTimeMillis() - startTime));
                                            resultCallback_.onError(124, "Make sure to start and finish the jump in the same place.");
                                            hasError = true;
                                            return;
                                        }
                                    }
                                }

                                if (!portrait)
                                {
                                    log(String.format("%s, total:  %d", "try calc GetRectHomography ", System.currentTimeMillis() - startTime));
                                    // Every landscape frame is registered against the setup frame,
                                    // and a copy is kept per frame so the pose pass can reuse it
                                    // without recomputing flow.
                                    accumulatedHomography = computeHomography(cropped1, prev, prevPts, homographFactor, lasHomography);
                                    matsFrames[frame_index] = accumulatedHomography.clone();
                                    // An empty matrix is also stored in matsFrames, so the pose
                                    // pass leaves that frame's poses unmoved, while head2legs
                                    // stays zero for it.
                                    if (accumulatedHomography.empty()) // Homography couldn't be calculated properly
                                    {
                                        log(String.format("%s, total:  %d", "homography.empty()", System.currentTimeMillis() - startTime));
                                        homographyFailures++;

                                        if (debugEnabled)
                                        {
                                            log("debug_HOMO_NOT_VALID1:" + String.valueOf(frame_index));
                                            DebugInfo.failedHomo.add(frame_index);
                                        }

                                        // Many sequential frames untrackable, user is probably out of sight
                                        if (homographyFailures > 5 && frame_index < frameCount * 0.7)
                                        {
                                            log(String.format("%s, total:  %d", "callback.onError(104, \"Make sure to hold the phone steady with meaningful background.\")", System.currentTimeMillis() - startTime));
                                            resultCallback_.onError(104, "Make sure to hold the phone steady with meaningful background.");
                                            hasError = true;
                                            return;
                                        }
                                        frame_index += 1;
                                        continue;
                                    } else
                                    {
                                        lasHomography = accumulatedHomography;
                                    }

                                }
                                // Reached for portrait frames too, so the counter only ever holds
                                // the current run of failures.
                                BounceJava.this.homographyFailures = 0;


                                // search window around the previous template location
                                int YdirectionMargin = (int) (-cropRect.height * marginRatio); // negative margin extends the search area
                                int XdirectionMargin = (int) (-cropRect.width * marginRatio);
                                int search_win_top = Math.max(0, cropRect.y + YdirectionMargin);

                                int search_win_left = Math.max(0, cropRect.x + XdirectionMargin);
                                int search_win_bottom = Math.min(matGrayFrame.height(), cropRect.y + cropRect.height - YdirectionMargin);
                                int search_win_right = Math.min(matGrayFrame.width(), cropRect.x + cropRect.width - XdirectionMargin);
                                log(String.format("margins (up,left,down,right) (%d,%d,%d,%d)", search_win_top, search_win_left, search_win_bottom, search_win_right));
                                // A window clamped to, or exactly reaching, the top or bottom edge
                                // means the head came too close to it, so the run stops with error
                                // 121.
                                if (search_win_top == 0 || search_win_bottom == matGrayFrame.height())
                                {
                                    log(String.format("%s, total:  %d", "callback.onError(121, \"Make sure to remain in the frame while jumping.\")", System.currentTimeMillis() - startTime));
                                    resultCallback_.onError(121, "Make sure to remain in the frame while jumping.");
                                    hasError = true;
                                    return;

                                }
                                if (search_win_left == 0 || search_win_right == matGrayFrame.width())
                                {
                                    log(String.format("%s, total:  %d", "callback.onError(122, \"Make sure to stay in the center of the frame.\")", System.currentTimeMillis() - startTime));
                                    resultCallback_.onError(122, "Make sure to stay in the center of the frame.");
                                    hasError = true;
                                    return;

                                }
                                Mat searchMat = matGrayFrame.submat(search_win_top, search_win_bottom, search_win_left, search_win_right);
                                Mat outputTemplateMatch = new Mat();
                                if (debugEnabled)
                                {
                                    log("durationTimeMS66:" + (System.currentTimeMillis() - startTime));
                                }
                                log(String.format("%s, total:  %d", "try matchTemplate", System.currentTimeMillis() - startTime));
                                // Normalized correlation scores every template position inside the
                                // window; the maximum is the best match, and adding the window
                                // origin turns it into full-frame coordinates.
                                Imgproc.matchTemplate(searchMat, templ, outputTemplateMatch, Imgproc.TM_CCOEFF_NORMED);
                                if (debugEnabled)
                                {
                                    log("durationTimeMS67:" + (System.currentTimeMillis() - startTime));
                                }
                                Core.MinMaxLocResult mres = Core.minMaxLoc(outputTemplateMatch);
                                outputTemplateMatch.release();

                                cropRect = new Rect((int) mres.maxLoc.x + search_win_left, (int) mres.maxLoc.y + search_win_top, cropRect.width, cropRect.height);
                                log(String.format("found new template Rect (%d,%d,%d,%d)", search_win_left + (int) mres.maxLoc.x, search_win_top + (int) mres.maxLoc.y, cropRect.width, cropRect.height));
                                // The template is refreshed from each new match and cloned so it
                                // survives the release of matGrayFrame at the end of the
                                // iteration.
                                templ = matGrayFrame.submat(cropRect).clone();
                                if (debugEnabled)
                                {
                                    log("durationTimeMS77:" + (System.currentTimeMillis() - startTime));
                                    Imgproc.rectangle(matGrayFrame, cropRect.tl(), cropRect.br(), new Scalar(0, 0, 255));
                                    Imgcodecs.imwrite(vidFrameDirFile + "/frame_match" + String.valueOf(frame_index) + ".jpg", matGrayFrame);
                                }
                                // distance of the template from the feet of the first detected pose
                                Point templ_loc_curr_ = cropRect.tl();
                                // Distance from the box's top-left to the fixed feet point; it
                                // grows as the head rises. Example: feet at (700,900) and box at
                                // (600,150) give about 756.6.
                                PointF vect = new PointF((float) templ_loc_curr_.x - templ_loc_prev.x, (float) templ_loc_curr_.y - templ_loc_prev.y);
                                double displacement = vect.length();
                                head2legs[frame_index] = displacement;
                                if (debugEnabled)
                                {
                                    log("durationTimeMS5.5:" + (System.currentTimeMillis() - startTime));
                                }
                            }
                            log(String.format("%s, total:  %d", "release frames", System.currentTimeMillis() - startTime));
                            cropCapture.release();
                            cropped1.release();
                            matGrayFrame.release();
                            frame_index += 1;
                        }
                        //</editor-fold>
                        resultCallback_.onProgress(phaseOneProgress);
                        if (debugEnabled)
                        {
                            log(String.format("head2legs : %s , total:  %d", Arrays.toString(head2legs), System.currentTimeMillis() - startTime));
                            String pngPath = vidFrameDirFile + "/head2legs.txt";
                            try (FileWriter file = new FileWriter(pngPath))
                            {
                                // The debug dump writes a small plotting script with the head2legs
                                // values embedded.
                                String pythonValues = "import numpy as np\n" +
                                        "import matplotlib.pyplot as plt\n\n" +
                                        "head2legs = np.array([";
                                file.write(pythonValues);
                                for (int i = 0; i < head2legs.length; i++)
                                {
                                    String value;
                                    value = (i == head2legs.length - 1) ? String.valueOf(head2legs[i]) : head2legs[i] + ",";
                                    file.write(value);
                                }
                                String pythonPlot = "])\n" +
                                        "x = range(head2legs.shape[0])\n" +
                                        "plt.plot(x,head2legs,'.-')\n" +
                                        "plt.show()";
                                file.write(pythonPlot);

                            } catch (IOException e)
                            {
                                e.printStackTrace();
                            }
                        }
                        // When no peak is found this is -1, the pose pass stops at its first frame
                        // with nothing stored, and calculateDrillResult then reports error 103.
                        int maxIdx = findLargestPeakIndex(head2legs);

                        log(String.format("maxIdx : %d , total:  %d", maxIdx, System.currentTimeMillis() - startTime));
                        // approximate starting frame of the jump - search for local minimum
                        int minIdx = maxIdx;
                        // Walks left from the peak while each value is at least the one before it,
                        // stopping at the local minimum that marks the start of the rise.
                        for (; minIdx > 0 && head2legs[minIdx] >= head2legs[minIdx - 1]; --minIdx);

                        logger.onEvent("Playformlive_calc", "Playformlive_Run_Poses");
                        // Searches from the last setup frame to five frames before that minimum,
                        // so the median frame lies in the quiet stretch before the jump.
                        jumpStartFrame = findMedianIndex(lastPoseFrame, Math.max(minIdx - frameStep * 5, 0));

                        log(String.format("minIndex : %d , total:  %d", minIdx, System.currentTimeMillis() - startTime));
                        // estimate pose on the jump start frame and on the frames up to the peak
                        log(String.format("start Pose estimation loop , total:  %d", System.currentTimeMillis() - startTime));
                        // Reopening rewinds the capture to the first frame so that frame indexes
                        // match the first pass.
                        video.open(videoFile.getAbsolutePath());

                        for (int i = 0; i < frame_count; i++)
                        {
                            video.grab();
                            // Every frame is still grabbed to keep the index in step; only the
                            // jump-start frame and frames from the minimum to the peak are
                            // decoded.
                            if (i < minIdx && i != jumpStartFrame)
                            {
                                continue;
                            }
                            if (i > maxIdx)
                                break;
                            log("Pose estimation on frame: " + i);
                            Mat cropped_ = new Mat();
                            while (cropped_.empty())
                            {
                                try // video file to Mat
                                {
                                    if (!video.retrieve(cropped_) || cropped_.empty())
                                    {
                                        break;
                                    }
                                } catch (Exception e)
                                {
                                    System.gc();
                                }
                            }
                            if (cropped_.empty())
                            {
                                continue;
                            }
                            // Portrait frames and frames never reached in the first pass have no
                            // stored matrix and get the identity, which still scales poses to the
                            // slice size.
                            List<Pose> poses = processFrame(vidFrameDirFile, doRotate, rotation, cropSize, matsFrames[i] != null ? matsFrames[i] : Mat.eye(new org.opencv.core.Size(3, 3), CvType.CV_64F), i, cropped_);

                            Pose pose = selectBestPose(poses);
                            // A null pose is stored too, so later lookups on that frame fall
                            // through to neighbouring frames.
                            poseByFrame.put(i, pose);
                            if (poses.size() > 0)
                            {
                                updatePeak(pose, i);
                            }

                            if (isOutOfFrame(poses, new org.opencv.core.Size(BounceJava.this.cropSize.getWidth(), BounceJava.this.cropSize.getHeight())))
                            {
                                log(String.format("%s, total:  %d", "callback.onError(123, \"Make sure to remain in the frame while jumping.\")", System.currentTimeMillis() - startTime));
                                resultCallback_.onError(123, "Make sure to remain in the frame while jumping.");
                                hasError = true;
                                return;

                            }
                            // Each stored homography is released once its frame is processed,
                            // freeing native memory as the pass advances.
                            if (matsFrames[i] != null)
                            {
                                matsFrames[i].release();
                                matsFrames[i] = null;
                            }
                            // The jump-start frame lies before minIdx and would give a negative
                            // fraction, so it does not report progress. Example: minIdx 40, maxIdx
                            // 59 and i=49 give 60 + 10/20*40 = 80.
                            if (i != jumpStartFrame)
                            {
                                resultCallback_.onProgress(phaseOneProgress + ((double) (i + 1 - minIdx) / (maxIdx - minIdx + 1)) * phaseTwoProgress);
                            }
                        }
                        DrillResult result = calculateDrillResult(resultCallback_);
                        if (result != null)
                        {
                            resultCallback_.onComplete(result);
                            String msssg = videoFile.getName() + "\t" + player.getHeight() + "\t" + result.getMeasuredResult() + "\t" + result.getScore() + "\t" + (System.currentTimeMillis() - startTime) + "\t" + DebugInfo.stand_frame + "\t" + DebugInfo.frame_jump_peak + "\t" + DebugInfo.cropOffset + "\t" + DebugInfo.stand_nose + "\t" + DebugInfo.peak_nose + "\t" + DebugInfo.player_dist_stand + "\t" + DebugInfo.failedHomo + "\t" + result.getWarning();
                            log("result: " + msssg);
                        }


                    }
                } catch (Exception ex)
                {
                    // The message lists each stack frame; the error code is the exception's hash.
                    ex.printStackTrace();
                    String message = ex.getMessage();
                    for (StackTraceElement ste : ex.getStackTrace())
                    {
                        message = message + "\n" + ste.getFileName() + " (" + ste.getLineNumber() + "): " + ste.getClassName() + "." + ste.getMethodName();
                    }
                    resultCallback_.onError(ex.hashCode(), message);
                }

            }
        });
        Calculation.start();
    }

    /**
     * Writes to logcat and the log file only while debugEnabled is set.
     */
    private void log(String msg)
    {
        if (debugEnabled)
        {
            Log.d("lmy", msg);
            writeLog(msg);
        }

    }

    /**
     * Rotation is divided by 90 and truncated, so 90 turns clockwise, 270 and -90 turn
     * counter-clockwise, and ±180 turns half way. Other results, including 0, leave the frame as
     * is; e.g. 135 truncates to 1 and turns clockwise.
     */
    private void rotateFrame(Mat cropped, float rotation)
    {
        switch ((int) (rotation / 90.0))
        {
            case -1:
                Core.rotate(cropped, cropped, Core.ROTATE_90_COUNTERCLOCKWISE);
                break;
            case -2:
                Core.rotate(cropped, cropped, Core.ROTATE_180);
                break;
            case -3:
            case 1:
                Core.rotate(cropped, cropped, Core.ROTATE_90_CLOCKWISE);
                break;
            case 2:
                Core.rotate(cropped, cropped, Core.ROTATE_180);
                break;
            case 3:
                Core.rotate(cropped, cropped, Core.ROTATE_90_COUNTERCLOCKWISE);
                break;
        }
    }

    /**
     * Compares the widest start and end poses by body length and fails when the ratio is off by
     * more than percentage. Example: 400 and 490 give 1.225, which is 0.225 away from 1 and fails
     * at 0.2. It returns true when either list yields no pose.
     */
    private boolean isStartEndSamePlace(List<Pose> poses, List<Pose> endPoses, double percentage)
    {
        Pose startPose = selectBestPose(poses);
        Pose endPose = selectBestPose(endPoses);
        if (endPose != null && startPose != null)
        {
            double startScale = measureHeight(startPose.getKeypoints());
            double endScale = measureHeight(endPose.getKeypoints());
            double ratio = endScale / startScale;
            if (Math.abs(ratio - 1) > percentage)
            {
                log("startScale" + startScale);
                log("endScale" + endScale);

                log("abs(startScale - endScale) > endScale*0.5" + (Math.abs(startScale - endScale) > endScale * 0.5));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as any pose has its nose within 5% of the top or its ankle midpoint
     * within 5% of the bottom. Example: height 1080 gives a 54-pixel margin, so a nose at y 40
     * counts as out. An empty list returns false.
     */
    private boolean isOutOfFrame(List<Pose> poses, org.opencv.core.Size cutImageSize)
    {
        for (int j = 0; j < poses.size(); j++)
        {
            Pose p = poses.get(j);
            p = p.scaledTo(new Size((int) cutImageSize.width, (int) cutImageSize.height));
            Keypoint[] poseKeypoints = p.getKeypoints();
            BodyPart feetCenterPart = BodyPart.LEFTANKLE;
            PointF leftFoot = poseKeypoints[feetCenterPart.ordinal()].getPosition();
            feetCenterPart = BodyPart.RIGHTANKLE;
            PointF rightFoot = poseKeypoints[feetCenterPart.ordinal()].getPosition();
            double y_feetCenter = (leftFoot.y + rightFoot.y) / 2;
            BodyPart headCenterPart = BodyPart.NOSE;
            PointF Nose = poseKeypoints[headCenterPart.ordinal()].getPosition();
            // Condition to ensure the entire body captured and nose and foot are not crossing the edge
            double outFrameMargin = 0.05f * cutImageSize.height;
            boolean nose2HeightOut = Nose.y - outFrameMargin < 0;
            boolean feet2HeightOut = y_feetCenter + outFrameMargin > cutImageSize.height;
            if (nose2HeightOut || feet2HeightOut)
            {
                return true;
            }
        }


        return false;
    }

    /**
     * Walks poses in frame order up to peakFrame minus 7, logging how much the ankle midpoint
     * moved from the previous pose, and returns the last frame with a pose in that range, or -1 if
     * there is none.
     */
    private int findLowestAnkleFrame(float minDistToCenter)
    {
        double max_frame = (peakFrame - Math.ceil(lookbackFrames));
        int bestFrame = -1;
        double prevY = -1;

        TreeSet<Integer> ts = new TreeSet<Integer>(poseByFrame.keySet());
        for (int frame_index : ts)
        {
            // check only frames before peak
            Pose p = poseByFrame.get(frame_index);
            if (frame_index > max_frame)
            {
                break;
            }
            if (p == null)
            {
                continue;
            }
            p = p.scaledTo(this.cropSize);
            Keypoint[] poseKeypoints = p.getKeypoints();
            BodyPart leftAnkle = BodyPart.LEFTANKLE;
            PointF leftFoot = poseKeypoints[leftAnkle.ordinal()].getPosition();
            BodyPart rightAnkle = BodyPart.RIGHTANKLE;
            PointF rightFoot = poseKeypoints[rightAnkle.ordinal()].getPosition();
            double y2 = (leftFoot.y + rightFoot.y) / 2;

            if (prevY == -1)
            {
                prevY = y2;
            }
            double abs_diff = Math.abs(y2 - prevY);
            log("ankle diff - " + abs_diff);
            bestFrame = frame_index;
            prevY = y2;
        }
        return bestFrame;
    }

    /**
     * Returns the first index of the largest value, or -1 for an empty array; NaN never compares
     * greater, so NaN entries are never chosen.
     */
    private static int findMaxIndex(double[] values)
    {
        int imax = -1;
        double vmax = Double.NEGATIVE_INFINITY;

        int i = 0;
        for (double item : values)
        {
            if (item > vmax)
            {
                vmax = item;
                imax = i;
            }
            i++;
        }

        return imax;

    }

    /**
     * Builds the result from the peak pose and a standing pose. It reports error 103, 101 or 102
     * when either pose is missing. It also reports error 124 for portrait start and end mismatch,
     * and 125 or 126 when the measured height falls outside 0.1..0.9. All positions are scaled to
     * the slice size before lengths are compared.
     */
    private DrillResult calculateDrillResult(DrillResultCallback callback)
    {
        logger.onEvent("Playformlive_calc", "Playformlive_Calc_Bounce");
        Pose peak_frame_pose = getPoseNear(peakFrame);
        if (peak_frame_pose == null)
        {
            log(String.format("callback.onError(103, \"Does not recognize player peaking state. Make sure video quality is good \"" ));
            callback.onError(103, "Does not recognize player peaking state. Make sure video quality is good ");
            return null;
        }
        peak_frame_pose = peak_frame_pose.scaledTo(this.cropSize);
        Keypoint[] peak_poseKeypoints = peak_frame_pose.getKeypoints();
        BodyPart headCenterPart = BodyPart.NOSE;
        PointF peak_Nose = peak_poseKeypoints[headCenterPart.ordinal()].getPosition();
        float dist_jump = measureHeight(peak_poseKeypoints);
        log(String.format("dist_jump : %f ", dist_jump));
        // The cap passed to findStandFrame is 1/20 of the peak body length but never above 10.
        float maxDeltaBeforeJump = Math.min(dist_jump / 20, 10);
        log(String.format("maxDeltaBeforeJump : %f ", maxDeltaBeforeJump));
        // find the standing frame before the jump
        int stand_frame = findStandFrame(maxDeltaBeforeJump);
        log(String.format("stand_frame : %d ", stand_frame));

        if (stand_frame == -1)
        {
            log(String.format("callback.onError(101, \"Does not recognize player standing state. Jumping must start at full standing\")"));
            callback.onError(101, "Does not recognize player standing state. Jumping must start at full standing");
            return null;
        }

        Pose didnmic_pose = poseByFrame.get(stand_frame);
        if (didnmic_pose == null)
        {
            log(String.format("callback.onError(102, \"Does not recognize player standing state. Make sure video quality is good \")" ));
            callback.onError(102, "Does not recognize player standing state. Make sure video quality is good ");
            return null;
        }

        Keypoint[] dinmic_poseKeypoints = didnmic_pose.scaledTo(this.cropSize).getKeypoints();
        headCenterPart = BodyPart.NOSE;
        PointF dinmic_Nose = dinmic_poseKeypoints[headCenterPart.ordinal()].getPosition();
        float dist_stand = measureHeight(dinmic_poseKeypoints);
        log(String.format("dist_stand : %f ", dist_stand));
        if (debugEnabled)
        {
            DebugInfo.stand_frame = stand_frame;
            DebugInfo.stand_nose = new PointF(dinmic_Nose.x + DebugInfo.cropOffset, dinmic_Nose.y);
            DebugInfo.player_dist_stand = dist_stand;
        }
        PointF dist = new PointF(peak_Nose.x - dinmic_Nose.x, peak_Nose.y - dinmic_Nose.y);
        double measured;
        // Scales the nose displacement by player height over 1.17 times the standing body length,
        // then adds a small height-proportional term. Example: height 180, standing length 500 and
        // displacement 200 give 180/585*200/100 + 0.108, about 0.723.
        measured = (player.getHeight() / (dist_stand * 1.17)) * dist.length() / 100.0 + (player.getHeight() * 0.0006);
        double measured2;

        // second opinion
        if (jumpStartFrame != -1 && poseByFrame.firstEntry().getValue() != null){
            int stand_frame1 = poseByFrame.firstKey();
            Pose didnmic_pose2 = poseByFrame.get(stand_frame1);
            didnmic_pose2 = didnmic_pose2.scaledTo(this.cropSize);
            Keypoint[] dinmic_poseKeypoints2 = didnmic_pose2.getKeypoints();
            headCenterPart = BodyPart.NOSE;
            PointF dinmic_Nose2 = dinmic_poseKeypoints2[headCenterPart.ordinal()].getPosition();

            float dist_stand1 = measureHeight(dinmic_poseKeypoints2);
            log(String.format("dist_stand : %f ", dist_stand1));
            if (debugEnabled)
            {
                DebugInfo.stand_frame1 = stand_frame1;
                DebugInfo.stand_nose1 = new PointF(dinmic_Nose2.x + DebugInfo.cropOffset, dinmic_Nose2.y);
                DebugInfo.player_dist_stand1 = dist_stand1;
            }

            PointF dist2 = new PointF(peak_Nose.x - dinmic_Nose2.x, peak_Nose.y - dinmic_Nose2.y);
            measured2 = (player.getHeight() / (dist_stand1 * 1.17)) * dist2.length() / 100.0;
            DebugInfo.measured1 = measured2;
            log(String.format("measured1 : %f ", measured2));

            double dd = Math.abs(dist_stand1 - dist_stand);
            // When the two standing lengths differ by more than 7%, a warning is added; the second
            // estimate is kept only if the first frame's body is the longer. Example: 500 and 460
            // differ by 40, above 35, and since 500 is not below 460 the first estimate is used.
            if (dd > dist_stand * 0.07)
            {
                log(String.format("callback.onError(126, \"Make sure you stand up strait at the beginning of the video \")"));
                warning.add("Make sure you stand up strait at the beginning of the video");
                if (!(dist_stand < dist_stand1))
                {
                    measured2 = measured;
                }
            }
        }
        else
        {
            measured2 = measured;
        }

        log(String.format("player.getHeight() : %f ", player.getHeight()));
        log(String.format("nose_diff : %f ", dist.length()));
        double score = computeHeightScore(measured2);

        if (debugEnabled)
        {
            DebugInfo.scaleStand = measureHeight(didnmic_pose.getKeypoints());
        }


        // The standing pose, not the setup pose, is compared with the last frame here, using the
        // same 20% limit.
        if(portrait && !isStartEndSamePlace(Collections.singletonList(didnmic_pose), endPoses, 0.2))
        {
            log(String.format("callback.onError(124, \"Make sure to start and finish the jump in the same place.\")"));
            callback.onError(124, "Make sure to start and finish the jump in the same place.");
            hasError = true;
            return null;
        }
        if(measured2 < 0.1)
        {
            log(String.format("callback.onError(125, \"No jump was detected.\")"));
            callback.onError(125, "No jump was detected.");
            return null;
        }

        DrillResult r;
        if(measured2 > 0.9)
        {
            log(String.format("callback.onError(126, \"Please follow drill instructions when capturing your jump.\")"));
            callback.onError(126, "Please follow drill instructions when capturing your jump.");
            return null;
        }

        logger.onEvent("Playformlive_calc", "Playformlive_Measured_Success");
        r = new DrillResult(score, measured2);
        // Reflects only the failure run still open at the end of the first pass, since the counter
        // resets after each accepted frame.
        if (homographyFailures > 0)
        {
            warning.add("Measurement error may be due to rapid motion during take video or the background is homogeneous.");
        }
        r.setWarning(warning);
        return r;

    }

    /**
     * Reads rotation, duration, capture frame rate, frame count and size from the file, with
     * fallbacks of 0, 8000 ms and 31 fps. When the frame count is absent it is derived as
     * duration/1000*fps; e.g. both fallbacks give 8*31 = 248. Width and height are stored only if
     * both parse.
     */
    private Map<String, Object> readMetadata(String filename) throws IOException
    {
        Map<String, Object> metadata = new HashMap<>();
        // read metadata
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(filename);
        Float rotation;
        try
        {
            rotation = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (Exception e)
        {
            rotation = 0f;
        }
        metadata.put("rotation", rotation);
        Float duration;
        try
        {
            duration = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e)
        {
            duration = 8000f;
        }
        metadata.put("duration", duration);

        Integer fps;
        try
        {

            String vidFps = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            fps = vidFps != null ? Integer.parseInt(vidFps) : 31;
        } catch (Exception e)
        {
            fps = 31;
        }
        metadata.put("fps", fps);

        int frameCount = (int) (duration / 1000f * fps);
        try
        {
            String retrievedNofFrames = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            frameCount = retrievedNofFrames != null ? Integer.parseInt(retrievedNofFrames) : frameCount;
        } catch (Exception e)
        {
        }
        metadata.put("frameCount", frameCount);
        try
        {
            metadata.put("width", Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_WIDTH)));
            metadata.put("height", Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_IMAGE_HEIGHT)));
        } catch (Exception e)
        {
        }
        retriever.release();

        return metadata;
    }

    /**
     * Clears every per-run field and the static debug values before a new video. It starts
     * building the GPU predictor only if the predictor is not already the GPU one, no build is
     * running, and no GPU attempt has failed.
     */
    private void resetSession() // init session
    {
        log("init session");
        poseByFrame = new TreeMap<>();
        peakFrame = 0;
        peakNoseY = 999999.0f;
        frameCount = 0;
        fullFrameSize = null;
        cropSize = null;
        homographyFailures = 0;
        warning = new ArrayList<>();
        hasError = false;
        if (debugEnabled)
        {
            DebugInfo.failedHomo = new ArrayList<>();//The frames where the homography failed
            DebugInfo.player_dist_stand = -1;
            DebugInfo.peak_nose = new PointF(-1, -1);
            DebugInfo.stand_nose = new PointF(-1, -1);
            DebugInfo.cropOffset = 0;
            DebugInfo.stand_frame = -1;//The num of frame where the stand happened
            DebugInfo.frame_jump_peak = -1;//The peak frame of the jump
            DebugInfo.stand_frame1 = -1;//The first frame with a pose
            DebugInfo.stand_nose1 = new PointF(-1, -1);//The nose coordinate in the first frame with a pose
            DebugInfo.player_dist_stand1 = -1;
            DebugInfo.measured1 = -1;
            DebugInfo.scaleStart = -1;//value of start and end scale
            DebugInfo.scaleEnd = -1;
            DebugInfo.scaleStand = -1;
        }


        if (predictor != gpuPredictor && !gpuInitStarted && !gpuFailed)
        {
            startGpuInit();
        }
    }

    /**
     * A pose counts only if both hips and both ankles score above minKeypointScore, since leg
     * length and feet position depend on them.
     */
    private boolean isPoseValid(Keypoint[] poseKeypoints_)
    {
        BodyPart feetCenterPart = BodyPart.LEFTHIP;
        if (poseKeypoints_[feetCenterPart.ordinal()].getScore() > minKeypointScore)
        {
            BodyPart rr = BodyPart.RIGHTHIP;
            if (poseKeypoints_[BodyPart.RIGHTHIP.ordinal()].getScore() > minKeypointScore)
            {
                BodyPart rr1 = BodyPart.LEFTANKLE;
                if (poseKeypoints_[BodyPart.LEFTANKLE.ordinal()].getScore() > minKeypointScore)
                {
                    BodyPart rr2 = BodyPart.RIGHTANKLE;
                    if (poseKeypoints_[BodyPart.RIGHTANKLE.ordinal()].getScore() > minKeypointScore)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sorts the caller's array in place and returns the element at index length/2; for even
     * lengths that is the upper middle, e.g. 1,2,3,4 gives 3. An empty array throws.
     */
    public static double median(double[] values)
    {
        java.util.Arrays.sort(values);
        return values[Math.round(values.length / 2)];
    }

    /**
     * Builds the GPU predictor on its own thread so the calculation is not blocked; predictions
     * use the CPU predictor until the swap. The swap is taken under predictLock so it never
     * replaces the predictor during a predict call. A failed build sets gpuFailed, which stops
     * resetSession from trying again.
     */
    private void startGpuInit()
    {
        log( "init GPU");
        gpuInitStarted = true;
        gpuInitThread = new Thread(new Runnable()
        {
            @Override
            public synchronized void run()
            {
                try
                {
                    PoseOnDeviceModel poseModel = FritzVisionModels.getHumanPoseEstimationOnDeviceModel(ModelVariant.ACCURATE);
                    // This flips the options object shared with the CPU predictor's setup.
                    predictorOptions.useGPU = true;
                    gpuPredictor = FritzVision.PoseEstimation.getPredictor(poseModel, predictorOptions);
                } catch (Exception e)
                {
                    gpuFailed = true;
                    gpuInitStarted = false;
                    log("GPU pose estimator has failed to initialize" + ". Falling back to the CPU estimator.");
                    return;
                }

                log("Replacing CPU estimator with GPU estimator");
                predictLock.lock();
                try
                {
                    predictor = gpuPredictor;
                } finally
                {
                    predictLock.unlock();
                }

                gpuInitStarted = false;
            }
        });
        gpuInitThread.start();
    }



    /**
     * Opens the log file in append mode for every message and closes it again, creating the file
     * first if needed; I/O errors are printed and ignored.
     */
    private void writeLog(String log)
    {
        if (logFile == null)
        {
            return;
        }

        if (!logFile.exists())
        {
            try
            {
                logFile.createNewFile();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        try
        {
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(log);
            buf.newLine();
            buf.close();

        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses the commons-math median, which interpolates for even lengths, e.g. 1,2,3,4 gives 2.5,
     * unlike median(), which returns 3.
     */
    public static double computeMedian(double[] values)
    {
        return new Median().evaluate(values);
    }

    /**
     * Uses an LMYDEBUG directory under external files when it exists, which also turns on
     * per-frame debug files; otherwise it writes to internal storage. The log file is named by the
     * current timestamp. The first message is logged before logFile is set, so it reaches only
     * logcat.
     */
    private void initDebug()
    {
        String selectedOutputPath = context.getExternalFilesDir(null) + "/LMYDEBUG";
        if (new File(selectedOutputPath).exists())
        {
            debugFiles = true;
        } else
        {
            selectedOutputPath = context.getFilesDir().getPath();
        }
        debugEnabled = true;
        log("debug dir: " + selectedOutputPath);
        String log_date_format = "yyyy-MM-dd_HH-mm-ss";
        SimpleDateFormat sdf = new SimpleDateFormat(log_date_format);
        String fileName = sdf.format(new Date());
        logFile = new File(selectedOutputPath + "/" + fileName + ".log");
        log("debug file: " + logFile.getAbsolutePath());
    }

    /**
     * Checks the license and the initialized flag, reporting 404 or 405. It then stores the video
     * and player and wraps the callback so every error is logged with its code. Finally it resets
     * the session and starts the background calculation; this method returns before any result
     * exists.
     */
    @Override
    public void CalculateDrill(File videoFile, Player player, final DrillResultCallback resultCallback)
    {
        if(!license.validation.validate())
        {
            log("playformlive component license validation has failed: " + license.validation.mError);
            resultCallback.onError(404, "playformlive component license validation has failed: " + license.validation.mError);
            return ;
        }

        if(!initialized)
        {
            log("playformlive component has not been initialized");
            resultCallback.onError(405, "playformlive component has not been initialized");
            return ;
        }
        this.videoFile = videoFile;
        this.player = player;
        this.resultCallback = new DrillResultCallback()
        {
            @Override
            public void onComplete(Object result)
            {
                resultCallback.onComplete(result);
            }

            @Override
            public void onError(int errorCodeId, String message)
            {
                log( "Playformlive_Error_" + errorCodeId);
                logger.onEvent("Playformlive_Error","Playformlive_Error_" + errorCodeId);
                resultCallback.onError(errorCodeId, message);
            }

            @Override
            public void onProgress(double progress)
            {
                resultCallback.onProgress(progress);
            }
        };
        resetSession();
        startCalculation(this.resultCallback);
    }

    /**
     * Runs the same license check that CalculateDrill performs first.
     */
    public boolean IsLicensed()
    {
        return license.validation.validate();
    }



	public File getVideoPath()
	{
		return videoFile;
	}

    public boolean isInitialized()
    {
        return initialized;
    }

    public void setVideoPath(File filePath)
    {
        this.videoFile = filePath;
    }

    /**
     * Static fields shared by every instance, filled only while debugEnabled is set and reset in
     * resetSession; concurrent sessions overwrite each other's values.
     */
    public static class DebugInfo {
        public static int frame_jump_peak;
        public static int cropOffset;
        public static PointF peak_nose;
        public static int stand_frame;
        public static float player_dist_stand;
        public static String tresholdMedian;
        public static PointF stand_nose;
        public static int stand_frame1;
        public static float player_dist_stand1;
        public static PointF stand_nose1;
        public static double measured1;
        public static List<Integer> failedHomo;
        public static double scaleStart;
        public static double scaleEnd;
        public static double scaleStand;
    }

}
