/*
 * Gives entities a tick counter, read to stagger distant entities' ticking.
 */
package teltefen.KAllFix.forge.RenderOptimizer.Imixin;

public interface IEntityOptimizerData {
    int KAllFix$getTick();
}
