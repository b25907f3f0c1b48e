// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.animal.camel.CamelHusk.
package net.minecraft.world.entity.animal.camel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CamelHusk extends Camel {
    public CamelHusk(EntityType<? extends CamelHusk> type, Level level) { super(type, level); }
}
