/*
 * Extends the drill result with the timeExcs value that Bounce passes from mTimeExcs when a run
 * completes.
 */
package il.priroria.playformlive;

public class BounceDrillResult extends DrillResult {

    private double timeExcs = 0;

    public BounceDrillResult(double score, double measuredResult,double timeExcs) {
        super(score, measuredResult);
        this.timeExcs = timeExcs;
    }

    public double getTimeExcs() {
        return timeExcs;
    }
}
