package org.tordania.no_cooldowns;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffects.GLOWING;
import static net.minecraft.world.entity.EquipmentSlot.OFFHAND;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.tordania.no_cooldowns.StriderTest.*;

import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.illager.Pillager;
import net.minecraft.world.entity.monster.piglin.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/**
 * Checks the block and mob cooldown changes on a test server. Every position lies at z=0 through
 * p.
 */
class BlocksTest {
    /**
     * Saved once so that restore can put the exceptions list back after a test edits it.
     */
    static final String LIST = Config.SPAWNER_EXCEPTIONS_LIST;
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel l = new ServerLevel(server, 0);

    @AfterEach
    void restore() {
        // Turns both switches back on after each test, since several tests turn them off.
        Config.NO_COOLDOWNS = Config.CUSTOM_SPAWNER_SPAWN_LIMIT = true;
        Config.SPAWNER_EXCEPTIONS_LIST = LIST;
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) server.tickServer(() -> true);
    }

    <T> T put(ServerLevel lv, int x, int y, Block b) {
        // Places the block's default state with flag 3, then returns the block entity at that
        // spot, cast to the caller's type.
        lv.setBlock(p(x, y), b.defaultBlockState(), 3);
        return (T) lv.getBlockEntity(p(x, y));
    }

    static BlockPos p(int x, int y) {
        return new BlockPos(x, y, 0);
    }

    BlockState at(ServerLevel lv, int x, int y) {
        return lv.getBlockState(p(x, y));
    }

    long cooked() {
        return l.getEntitiesOfClass(ItemEntity.class, null, e -> e.getItem().is(Items.COOKED_BEEF)).size();
    }

    /**
     * Lists the output slot counts in the given order, for example "[1, 6, 6]".
     */
    String made(AbstractFurnaceBlockEntity... f) {
        return Arrays.stream(f).map(e -> e.getItem(2).getCount()).toList().toString();
    }

    // 30 ticks an item, 5 in smoker and blast furnace; 8 a coal as vanilla; then out.
    @Test
    void furnacesCookFastOnVanillaFuelThenGoOut() {
        AbstractFurnaceBlockEntity[] f = {put(l, 0, 0, FURNACE), put(l, 1, 0, SMOKER), put(l, 2, 0, BLAST_FURNACE)};
        for (var e : f) {
            e.setItem(0, new ItemStack(e == f[1] ? Items.BEEF : Items.RAW_IRON, 9));
            e.setItem(1, new ItemStack(Items.COAL));
        }
        // After 5 ticks the smoker and blast furnace have each finished one item. The furnace, at
        // 30 ticks an item, has none.
        tick(5);
        assertEquals("[0, 1, 1]", made(f));
        // At 30 ticks the furnace finishes its first item, while the others reach 6 at 5 ticks
        // each.
        tick(25);
        assertEquals("[1, 6, 6]", made(f));
        // One coal lasts 8 items, so every block stops at 8 of its 9 inputs and goes out.
        tick(300);
        assertEquals("[8, 8, 8]", made(f));
        for (var e : f) assertFalse(e.getBlockState().getValue(AbstractFurnaceBlock.LIT));
    }

    // Food placed on a campfire cooks in 30 ticks.
    @Test
    void campfireCooksIn30Ticks() {
        CampfireBlockEntity c = put(l, 0, 0, CAMPFIRE);
        ItemStack beef = new ItemStack(Items.BEEF, 2);
        Player p = player(l, 0, 1, 0);
        assertTrue(c.placeFood(l, p, beef) && c.placeFood(l, p, beef));
        // 29 ticks is one short of the cook time, and both pieces drop on the 30th.
        tick(29);
        assertEquals(0, cooked());
        tick(1);
        assertEquals(2, cooked());
    }

    boolean brush(BrushableBlockEntity e, Player p) {
        return e.brush(l.getGameTime(), l, p, Direction.UP, new ItemStack(Items.BRUSH));
    }

    // Two strokes on two ticks brush a block clean.
    @Test
    void brushingTakesTwoStrokesWithoutWaiting() {
        Player p = player(l, 0, 2, 0);
        for (int x = 0; x < 2; x++) {
            BrushableBlockEntity e = put(l, x, 1, x == 0 ? SUSPICIOUS_SAND : SUSPICIOUS_GRAVEL);
            // The first stroke on each block never finishes it. The second, one tick later, does.
            assertFalse(brush(e, p));
            tick(1);
            assertTrue(brush(e, p));
        }
        assertTrue(at(l, 0, 1).is(SAND) && at(l, 1, 1).is(GRAVEL));
    }

    // Suspicious sand and gravel don't fall.
    @Test
    void suspiciousBlocksDontFall() {
        put(l, 0, 5, SUSPICIOUS_SAND);
        put(l, 1, 5, SUSPICIOUS_GRAVEL);
        tick(3);
        assertTrue(at(l, 0, 5).is(SUSPICIOUS_SAND) && at(l, 1, 5).is(SUSPICIOUS_GRAVEL));
    }

    Pillager raider(int x, Raid raid) {
        Pillager e = new Pillager(EntityType.PILLAGER, l);
        e.setPos(x, 0, 0);
        e.setCurrentRaid(raid);
        l.addFreshEntity(e);
        return e;
    }

    void hitBell(Player p) {
        ((BellBlock) BELL).onHit(l, at(l, 0, 0), new BlockHitResult(Vec3.ZERO, Direction.NORTH, p(0, 0), false), p, true);
    }

    // A player's bell lights raiders of a raid near; not when rung otherwise or off.
    @Test
    void playerRungBellMakesRaidersGlow() {
        put(l, 0, 0, BELL);
        Raid raid = new Raid();
        // near is in range and in the raid, calm has no raid, and far is 200 blocks away.
        Pillager near = raider(5, raid), calm = raider(6, null), far = raider(200, raid);
        Player p = player(l, 0, 0, 2);
        hitBell(p);
        // A player's ring gives 1200 ticks of glowing.
        assertEquals(1200, near.getEffect(GLOWING).getDuration());
        assertFalse(calm.hasEffect(GLOWING) || far.hasEffect(GLOWING));
        // The three rings below, with no player, with a stopped raid and with the master switch
        // off, must each leave near unlit.
        near.removeEffect(GLOWING);
        ((BellBlock) BELL).attemptToRing(l, p(0, 0), Direction.NORTH);
        raid.stop();
        hitBell(p);
        near.setCurrentRaid(new Raid());
        Config.NO_COOLDOWNS = false;
        hitBell(p);
        assertFalse(near.hasEffect(GLOWING));
    }

    int spawned(int x) {
        // 6000 ticks gives the spawner time to reach its cap.
        tick(6000);
        return l.getEntitiesOfClass(Pillager.class, new AABB(p(x, 0)).inflate(9)).size();
    }

    void spawner(int x) {
        // Lays an 11 by 11 stone floor at y=0, centred on x.
        for (int dx = -5; dx <= 5; dx++) for (int dz = -5; dz <= 5; dz++) l.setBlock(new BlockPos(x + dx, 0, dz), STONE.defaultBlockState(), 3);
        ((SpawnerBlockEntity) put(l, x, 2, SPAWNER)).setEntityId(EntityType.PILLAGER, l.random);
        player(l, x, 1, 0);
    }

    // The spawner cap is the configured one; 6 with the option off and for listed mobs.
    @Test
    void spawnerCapIsConfiguredExceptListedMobs() {
        spawner(0);
        assertEquals(Config.SPAWNER_SPAWN_LIMIT, spawned(0));
        Config.CUSTOM_SPAWNER_SPAWN_LIMIT = false;
        l.getEntitiesOfClass(Pillager.class, null).forEach(Pillager::discard);
        // 6 is the vanilla cap, which applies with the option off.
        assertEquals(6, spawned(0));
        Config.CUSTOM_SPAWNER_SPAWN_LIMIT = true;
        // Listing pillagers as an exception brings back the vanilla cap of 6 for that mob.
        Config.SPAWNER_EXCEPTIONS_LIST = LIST + ", minecraft:pillager";
        spawner(99);
        assertEquals(6, spawned(99));
    }

    Piglin piglin() {
        Piglin g = new Piglin(EntityType.PIGLIN, l);
        l.addFreshEntity(g);
        return g;
    }

    // Piglins admire gold 5 ticks, not 119.
    @Test
    void piglinsBarterWithoutAdmiringDelay() {
        Piglin g = piglin();
        Player p = player(l, 1, 0, 0);
        p.setItemInHand(MAIN_HAND, new ItemStack(Items.GOLD_INGOT, 2));
        assertEquals(0, g.getAdmireSeenItemTicks());
        for (int i = 0; i < 2; i++) {
            PiglinAi.mobInteract(l, g, p, MAIN_HAND);
            tick(4);
            assertFalse(g.getItemBySlot(OFFHAND).isEmpty());
            tick(1);
            assertTrue(g.getItemBySlot(OFFHAND).isEmpty());
        }
    }

    void rain(ServerLevel lv, int x) {
        put(lv, x, 0, WATER_CAULDRON);
        WATER_CAULDRON.handlePrecipitation(at(lv, x, 0), lv, p(x, 0), Biome.Precipitation.RAIN);
    }

    long full(ServerLevel lv) {
        // Counts the cauldrons at x from 0 to 399 that reached level 3, the full level.
        return IntStream.range(0, 400).filter(x -> Integer.valueOf(3).equals(at(lv, x, 0).getValue(LayeredCauldronBlock.LEVEL))).count();
    }

    // A drip or rain fills a cauldron in the tick; 256 a level a tick at most.
    @Test
    void cauldronsFillAtOnceUpTo256ALevelATick() {
        put(l, 0, 0, WATER_CAULDRON);
        put(l, 0, 5, POINTED_DRIPSTONE);
        put(l, 0, 6, WATER);
        l.scheduleTick(p(0, 0), WATER_CAULDRON, 1);
        tick(1);
        assertEquals(1, full(l));
        // A second level has its own 256 budget, so both of its cauldrons fill in the same tick.
        ServerLevel other = new ServerLevel(server, 0);
        // There are 300 rain cauldrons plus the drip one. The first tick fills 256 rain ones plus
        // the drip one, 257 in all. The next tick fills the other 44, for 301.
        for (int x = 1; x <= 300; x++) rain(l, x);
        rain(other, 0);
        rain(other, 1);
        tick(1);
        assertEquals(257, full(l));
        assertEquals(2, full(other));
        tick(1);
        assertEquals(301, full(l));
    }

    // Master switch off: vanilla.
    @Test
    void masterSwitchOffKeepsVanilla() {
        Config.NO_COOLDOWNS = false;
        AbstractFurnaceBlockEntity smoker = put(l, 0, 0, SMOKER);
        smoker.setItem(0, new ItemStack(Items.BEEF));
        smoker.setItem(1, new ItemStack(Items.COAL));
        Player p = player(l, 0, 2, 0);
        ((CampfireBlockEntity) put(l, 1, 0, CAMPFIRE)).placeFood(l, p, new ItemStack(Items.BEEF));
        BrushableBlockEntity sand = put(l, 2, 5, SUSPICIOUS_SAND);
        rain(l, 3);
        assertFalse(brush(sand, p));
        assertEquals(119, piglin().getAdmireSeenItemTicks());
        // With the master switch off, a strider cannot be collided with, as in vanilla.
        assertFalse(strider(l).canBeCollidedWith(p));
        tick(1);
        assertFalse(brush(sand, p));
        tick(30);
        assertEquals("[0]", made(smoker));
        // Nothing has cooked on the campfire and no cauldron has filled.
        assertEquals(0, cooked() + full(l));
        assertTrue(at(l, 2, 5).isAir());
    }
}
