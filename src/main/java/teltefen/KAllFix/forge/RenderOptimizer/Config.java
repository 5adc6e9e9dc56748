/*
 * Global mutable settings for distance-based entity tick skipping; tests toggle Enable and must
 * restore it.
 */
package teltefen.KAllFix.forge.RenderOptimizer;

public class Config {
    public static boolean Enable = true;
    public static boolean FixLivingEntity = true;
    public static int EntityStartStopTickDistance = 32;
    public static int EntityStopTickDistance = 64;
    public static int EntityTickScaling = 10;
}
