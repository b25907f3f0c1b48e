// Stand-in for Minecraft 1.21.11 net.minecraft.world.level.Level: a map of block states, block entities and entities, with a game time and a minimum Y.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.FuelValues;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    private static final FuelValues FUEL_VALUES = new FuelValues();

    public final RandomSource random = RandomSource.create();
    private final boolean isClientSide;
    private final int minY;
    private long gameTime;
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

    public Level(boolean isClientSide, int minY) {
        this.isClientSide = isClientSide;
        this.minY = minY;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    /**
     * Always null in this stub. Vanilla's server level returns its server.
     */
    public MinecraftServer getServer() {
        return null;
    }

    public RandomSource getRandom() {
        return random;
    }

    public int getMinY() {
        return minY;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public FuelValues fuelValues() {
        return FUEL_VALUES;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    /** Vanilla without light, neighbours or networking: a changed block loses its block entity; a new one gets its own and is told it was placed. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old.equals(state)) {
            return false;
        }
        blockStates.put(pos, state);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null && !state.is(old.getBlock())) {
            blockEntities.remove(pos).setRemoved();
            blockEntity = null;
        }
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.getBlock() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.newBlockEntity(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
        }
        if (!isClientSide) {
            state.getBlock().onPlace(state, this, pos, old, false);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /** Vanilla queues the event for the end of the tick; here the block acts on it at once. */
    public void blockEvent(BlockPos pos, Block block, int eventId, int eventParam) {
        BlockState state = getBlockState(pos);
        if (state.is(block)) {
            block.triggerEvent(state, this, pos, eventId, eventParam);
        }
    }

    /** A block tick due after delay game ticks (run by the server level's tick). */
    public void scheduleTick(BlockPos pos, Block block, int delay) {
        // Vanilla ignores a second tick for the same block and position while one is pending. In
        // this stub, each call adds another.
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public boolean addFreshEntity(Entity entity) {
        return !entities.contains(entity) && entities.add(entity);
    }

    public List<? extends Player> players() {
        return getEntitiesOfClass(Player.class, null, e -> true);
    }

    /**
     * In vanilla, a negative range matches a player at any distance. In this stub it is squared
     * like any other range.
     */
    public boolean hasNearbyAlivePlayer(double x, double y, double z, double range) {
        return players().stream().anyMatch(p -> !p.isSpectator() && p.isAlive() && p.position().distanceToSqr(x, y, z) < range * range);
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area) {
        return getEntitiesOfClass(entityClass, area, e -> !e.isSpectator());
    }

    /** The live entities of the class in the area (anywhere when area is null). */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
        entities.removeIf(Entity::isRemoved);
        return entities.stream().filter(entityClass::isInstance).map(entityClass::cast)
                .filter(e -> (area == null || e.getBoundingBox().intersects(area)) && filter.test(e)).toList();
    }

    /** Vanilla sends the event to the clients that track the entity; no networking here. */
    public void broadcastEntityEvent(Entity entity, byte eventId) {
    }

    /** Runs the block ticks that are due and still match the block there. */
    protected void tickScheduledBlocks(ServerLevel level) {
        // Due ticks run in the order they were scheduled, not sorted by trigger time and priority
        // as in vanilla. A tick scheduled while this loop runs waits for the next call.
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.triggerTick() <= gameTime).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick tick : due) {
            BlockState state = getBlockState(tick.pos());
            if (state.is(tick.block())) {
                state.getBlock().tick(state, level, tick.pos(), random);
            }
        }
    }

    protected void tickEntities() {
        for (Entity entity : getEntitiesOfClass(Entity.class, null, e -> true)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
    }

    /** Runs each block entity's ticker, as its block gives one for this level. */
    @SuppressWarnings("unchecked")
    protected void tickBlockEntities() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(blockEntity.getBlockPos());
            if (!blockEntity.isRemoved() && state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntityTicker<BlockEntity> ticker = entityBlock.getTicker(this, state, (BlockEntityType<BlockEntity>) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
                }
            }
        }
    }

    private record ScheduledTick(BlockPos pos, Block block, long triggerTick) {
    }
}
