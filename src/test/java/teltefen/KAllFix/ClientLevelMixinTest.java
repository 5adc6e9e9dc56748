/*
 * Runs ClientLevelMixin tick passes through Example on TestEntity objects placed on the x axis,
 * with the stub camera at the origin, and checks how many passes tick each one. The cases cover
 * distance bands, client-driven entities, a skipped living entity, the Enable switch and a pass
 * that throws. Config is shared static state, so a test that changes it restores it in finally.
 */
package teltefen.KAllFix;

import static org.junit.Assert.*;

import org.junit.Test;

import teltefen.KAllFix.Example.TestEntity;
import teltefen.KAllFix.forge.RenderOptimizer.Config;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.EntityTickList;

public class ClientLevelMixinTest {

    @Test
    public void farEntitiesTickLessOften() throws Exception {
        TestEntity near = new TestEntity(10), middle = new TestEntity(48), far = new TestEntity(100), driven = new TestEntity(100);
        driven.driven = true;
        Example.run(Example.list(near, middle, far, driven), 60);
        // Expected over 60 passes: the entity at 10 blocks ticks every pass, at 48 ten times, at
        // 100 never, and the driven one at 100 every pass.
        assertEquals(60, near.ticks);
        assertEquals(10, middle.ticks);
        assertEquals(0, far.ticks);
        assertEquals(60, driven.ticks);
    }

    @Test
    public void skippedLivingEntityIsMovedToItsTarget() throws Exception {
        TestEntity entity = new TestEntity(100);
        entity.f_20903_ = 3;
        entity.f_20904_ = 1;
        entity.f_20905_ = 2;
        entity.f_20906_ = 3;
        entity.f_20907_ = 4;
        entity.f_20908_ = 5;
        Example.run(Example.list(entity), 1);
        assertEquals(0, entity.ticks);
        // Although never ticked, the entity is expected to hold its target position and rotation
        // after one pass.
        assertEquals(1, entity.m_20185_(), 0);
        assertEquals(2, entity.m_20186_(), 0);
        assertEquals(3, entity.m_20189_(), 0);
        assertEquals(4, entity.yRot, 0);
        assertEquals(5, entity.xRot, 0);
    }

    @Test
    public void disabledTicksEveryEntity() throws Exception {
        Config.Enable = false;
        try {
            TestEntity far = new TestEntity(100);
            Example.run(Example.list(far), 60);
            assertEquals(60, far.ticks);
        } finally {
            Config.Enable = true;
        }
    }

    @Test
    public void failedPassClearsIterationMark() throws Exception {
        EntityTickList list = Example.list((Entity) null);
        assertThrows(NullPointerException.class, () -> Example.run(list, 1));
        assertNull(list.f_156905_);
    }
}
