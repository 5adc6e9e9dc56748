package teltefen.KAllFix.forge.RenderOptimizer.mixin;

import teltefen.KAllFix.forge.RenderOptimizer.Imixin.IEntityOptimizerData;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin({Entity.class})
public class EntityMixin implements IEntityOptimizerData {

    // Advances on every call, ticked or skipped, so a skipped entity still reaches a tick.
    @Unique private int KAllFix$tick;

    @Override
    public int KAllFix$getTick() {
        // The first call returns 0, and every call moves the count on by one.
        return KAllFix$tick++;
    }
}
