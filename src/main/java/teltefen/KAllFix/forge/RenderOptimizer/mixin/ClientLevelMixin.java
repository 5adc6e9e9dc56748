/*
 * Replaces the client level's entity tick loop with one that thins out ticking for entities far
 * from projectedView. When Config.Enable is set, the redirect walks the list itself; otherwise it
 * passes the call through unchanged. Entities where m_6109_() is true always tick. Other entities
 * tick every pass inside EntityStartStopTickDistance, on a staggered schedule up to
 * EntityStopTickDistance, and not at all beyond it.
 */
package teltefen.KAllFix.forge.RenderOptimizer.mixin;

import java.util.Iterator;
import java.util.function.Consumer;

import teltefen.KAllFix.forge.RenderOptimizer.Config;
import teltefen.KAllFix.forge.RenderOptimizer.Imixin.IEntityOptimizerData;
import teltefen.KAllFix.util.UtilKAF;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin({ClientLevel.class})
public class ClientLevelMixin {

    // Shadow of ClientLevel's own f_104565_ field, used only to read projectedView.
    @Shadow @Final private Minecraft f_104565_;

    // Stands in for the forEach call inside tickEntities: instance is the list being walked, and
    // entityConsumer is the action tickEntities runs on each entity.
    @Redirect(method = "tickEntities", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/entity/EntityTickList;forEach(Ljava/util/function/Consumer;)V"))
    public void tickEntities(EntityTickList instance, Consumer<Entity> entityConsumer) {
        // Read once per pass, so every entity is measured against the same point.
        Vec3 projectedView = f_104565_.f_91063_.m_109153_().m_90583_();

        if (Config.Enable) {
            // A non-null f_156905_ marks a pass already in progress, so a nested pass is refused.
            if (instance.f_156905_ != null) {
                throw new UnsupportedOperationException("Only one concurrent iteration supported");
            } else {
                instance.f_156905_ = instance.f_156903_;
                try {
                    for(Iterator<Entity> iterator = instance.f_156903_.values().iterator(); iterator.hasNext(); ) {
                        Entity entity = iterator.next();
                        if (entity.m_6109_()) {
                            entityConsumer.accept(entity);
                        } else {
                            double distance = Math.abs(UtilKAF.calculateDistance(projectedView.f_82479_, projectedView.f_82480_, projectedView.f_82481_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));

                            // Runs before the distance test, so it applies even to entities that
                            // are skipped this pass.
                            if (Config.FixLivingEntity && entity instanceof LivingEntity livingEntity && livingEntity.f_20903_ > 0) {
                                livingEntity.m_6034_(
                                        livingEntity.f_20904_,
                                        livingEntity.f_20905_,
                                        livingEntity.f_20906_
                                );
                                livingEntity.m_19915_((float) livingEntity.f_20907_, (float) livingEntity.f_20908_);
                            }

                            // Entities at or beyond EntityStopTickDistance never reach
                            // entityConsumer.
                            if (distance< Config.EntityStopTickDistance) {
                                if (distance<Config.EntityStartStopTickDistance) {
                                    entityConsumer.accept(entity);
                                } else {
                                    // Between the two distances, ticks are skipped more often the farther the entity is
                                    double fraction = (distance - Config.EntityStartStopTickDistance) / (Config.EntityStopTickDistance - Config.EntityStartStopTickDistance);
                                    // Example: Start 32, Stop 64, Scaling 10, distance 48 gives fraction
                                    // 0.5 and modulus 6. The entity then ticks when (phase + tick) mod
                                    // 6 is below 1. At Start the modulus is 1, so it ticks every
                                    // pass.
                                    double phase = Math.abs(entity.m_20185_() * entity.m_20186_()) % Config.EntityTickScaling;
                                    // The modulus grows from 1 at the start distance to
                                    // EntityTickScaling + 1 at the stop distance. The phase
                                    // offsets each entity by its position, so entities at
                                    // different positions tend to tick on different passes.
                                    double slot = (phase + ((IEntityOptimizerData)entity).KAllFix$getTick()) % (fraction * Config.EntityTickScaling + 1);
                                    if ((int) slot == 0) {
                                        entityConsumer.accept(entity);
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    // Cleared in finally, so an exception from entityConsumer cannot leave the
                    // marker set and make every later pass throw at the check above.
                    instance.f_156905_ = null;
                }

            }
        } else {
            // With the optimizer off, the whole pass goes to instance.m_156910_ with the original
            // consumer.
            instance.m_156910_(entityConsumer);
        }

    }
}
