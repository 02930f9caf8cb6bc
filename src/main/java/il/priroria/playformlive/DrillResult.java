/*
 * Holds a drill's score, its measured result and a warning list. The list starts empty, and
 * setWarning stores the given list reference, so later changes by the caller show through
 * getWarning.
 */
package il.priroria.playformlive;

import java.util.ArrayList;
import java.util.List;

public class DrillResult {

    private double score = 0;
    private double measuredResult = 0;
    private List<String> warning;

    public DrillResult(double score, double measuredResult) {
        this.score = score;
        this.measuredResult = measuredResult;
        this.warning=new ArrayList<>();
    }

    public double getMeasuredResult() {
        return measuredResult;
    }

    public double getScore() {
        return score;
    }

    public void setMeasuredResult(double measuredResult) {
        this.measuredResult = measuredResult;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<String> getWarning() {
        return warning;
    }

    public void setWarning(List<String> warning) {
        this.warning = warning;
    }
}
