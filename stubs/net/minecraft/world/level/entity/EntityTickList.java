// Stand-in for the game's class.
package net.minecraft.world.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.entity.Entity;

public class EntityTickList {
    public Map<Integer, Entity> f_156903_ = new LinkedHashMap<>();
    public Map<Integer, Entity> f_156905_;

    /**
     * Unlike the game's version, this stub never sets or clears f_156905_ and does not reject a
     * second concurrent iteration.
     */
    public void m_156910_(Consumer<Entity> consumer) {
        f_156903_.values().forEach(consumer);
    }
}
