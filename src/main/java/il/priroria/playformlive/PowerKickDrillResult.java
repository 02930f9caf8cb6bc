package il.priroria.playformlive;

/**
 * Adds the kick distance and height to the base score and measured result.
 */
public class PowerKickDrillResult extends DrillResult {

    private double distance = 0;
    private double height = 0;

    public PowerKickDrillResult(double score, double measuredResult, double distance, double height) {
        super(score, measuredResult);
        this.distance = distance;
        this.height = height;
    }

    public double getDistance() {
        return distance;
    }

    public double getHeight() {
        return height;
    }
}
