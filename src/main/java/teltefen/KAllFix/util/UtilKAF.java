package teltefen.KAllFix.util;

public class UtilKAF {
    // Straight-line distance between two points, in blocks.
    public static double calculateDistance(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Example: points 3, 4 and 0 blocks apart on each axis give 5.
        double dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
