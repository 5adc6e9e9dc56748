// Does the host's part: what the game and Mixin do in play.
package teltefen.KAllFix;

import java.lang.reflect.Field;

import teltefen.KAllFix.forge.RenderOptimizer.Imixin.IEntityOptimizerData;
import teltefen.KAllFix.forge.RenderOptimizer.mixin.ClientLevelMixin;
import teltefen.KAllFix.forge.RenderOptimizer.mixin.EntityMixin;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTickList;

/**
 * Builds tick lists and runs ClientLevelMixin passes outside the game; main prints, for each
 * distance argument, how many of 60 passes ticked an entity there.
 */
public class Example {

    // EntityMixin merged in, as Mixin does; counts its ticks.
    public static class TestEntity extends LivingEntity implements IEntityOptimizerData {
        /**
         * One EntityMixin per entity, so each keeps its own tick counter, as the merged field
         * would.
         */
        private final EntityMixin mixin = new EntityMixin();
        public boolean driven;
        public int ticks;

        public TestEntity(double distance) {
            // With the stub camera at the origin, the argument becomes the entity's distance in
            // blocks.
            super(distance, 0, 0);
        }

        @Override
        public boolean m_6109_() {
            return driven;
        }

        @Override
        public int KAllFix$getTick() {
            return mixin.KAllFix$getTick();
        }
    }

    public static EntityTickList list(Entity... entities) {
        EntityTickList list = new EntityTickList();
        for (Entity entity : entities) {
            // Keys are insertion indices 0, 1, 2 in LinkedHashMap order, so a repeated entity gets
            // a second key.
            list.f_156903_.put(list.f_156903_.size(), entity);
        }
        return list;
    }

    // In the game f_104565_ is ClientLevel's own field.
    public static void run(EntityTickList list, int passes) throws Exception {
        ClientLevelMixin level = new ClientLevelMixin();
        // The field is set by reflection, and its Minecraft supplies a GameRenderer whose camera
        // sits at the origin.
        Field minecraft = ClientLevelMixin.class.getDeclaredField("f_104565_");
        minecraft.setAccessible(true);
        minecraft.set(level, new Minecraft());
        for (int pass = 0; pass < passes; pass++) {
            level.tickEntities(list, entity -> ((TestEntity) entity).ticks++);
        }
    }

    public static void main(String[] args) throws Exception {
        for (String distance : args) {
            TestEntity entity = new TestEntity(Double.parseDouble(distance));
            // Each argument gets its own list and level, so counters never carry over.
            run(list(entity), 60);
            System.out.println(distance + ": " + entity.ticks + " of 60");
        }
    }
}
