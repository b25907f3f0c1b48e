// Stand-in for Minecraft 1.21.11 net.minecraft.world.entity.raid.Raider.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class Raider extends Monster {
    protected Raid raid;

    protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }
    public void setCurrentRaid(Raid raid) { this.raid = raid; }
    public boolean hasActiveRaid() { return raid != null && raid.isActive(); }
}
