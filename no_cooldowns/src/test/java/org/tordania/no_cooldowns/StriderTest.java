/*
 * Tests that a saddled strider on a server level stays put under a sideways push while a player
 * stands on it and for 10 ticks after the player leaves, and that the remaining countdown survives
 * a save and load.
 */
package org.tordania.no_cooldowns;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.Test;

class StriderTest {
    final ServerLevel l = new ServerLevel(new MinecraftServer(), 0);
    ServerPlayer standing;

    static ServerPlayer player(ServerLevel l, double x, double y, double z) {
        ServerPlayer p = new ServerPlayer(l, new GameProfile(UUID.randomUUID(), "Alex"));
        p.setPos(x, y, z);
        l.addFreshEntity(p);
        return p;
    }

    static Strider strider(ServerLevel l) {
        Strider s = new Strider(EntityType.STRIDER, l);
        s.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
        l.addFreshEntity(s);
        return s;
    }

    boolean stays(Strider s, int n) {
        double x = s.getX();
        for (int i = 0; i < n; i++) {
            // Any strider not held still would drift by this push.
            s.setDeltaMovement(0.2, 0, 0);
            // Keeps the player on top each tick until standing is cleared.
            if (standing != null) standing.setPos(0, 2, 0);
            l.tick(() -> true);
        }
        // Exact equality: any drift at all counts as moving.
        return x == s.getX();
    }

    // A player stands on a saddled strider, still then and 10 ticks after; countdown saved.
    @Test
    void playerStandsOnStillStriderWhoseCountdownIsSaved() {
        Strider s = strider(l);
        ServerPlayer p = standing = player(l, 0, 2, 0);
        assertTrue(s.canBeCollidedWith(p));
        assertTrue(stays(s, 20));
        standing = null;
        p.setPos(9, 0, 0);
        assertFalse(s.canBeCollidedWith(p));
        assertTrue(stays(s, 4));
        // Loaded from disk: the saddle comes with the saved data.
        Strider loaded = new Strider(EntityType.STRIDER, l);
        l.addFreshEntity(loaded);
        TagValueOutput saved = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
        s.saveWithoutId(saved);
        loaded.load(TagValueInput.create(ProblemReporter.DISCARDING, null, saved.buildResult()));
        // 4 of the 10 ticks after the player left have passed, leaving 6 in the saved countdown.
        assertEquals(6, ((FrozenAccessor) loaded).getServerStillTimeoutStrider());
        // 4 + 5 = 9 still ticks after leaving; on the next, both must move.
        assertTrue(stays(s, 5));
        // With ||, loaded is only pushed and checked once s has already moved.
        assertFalse(stays(s, 1) || stays(loaded, 1));
    }
}
