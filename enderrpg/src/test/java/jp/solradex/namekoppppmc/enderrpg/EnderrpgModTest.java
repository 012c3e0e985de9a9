/*
 * Checks the mod as a whole after the launcher has loaded it. It covers that each tagged element
 * exists once and in sortid order, that every ObjectHolder field is filled from a registry, and
 * that the tab holds every mod item. It also covers drops, light and harvest rules of blocks,
 * slabs and stairs, tool tiers and armor materials per set, and armor texture names. Sets are
 * found by cutting registry paths at their last underscore (set()), and REPAIRED_WITH maps those
 * set names to their repair material. ofMod loads the launcher itself before filtering a registry
 * to the enderrpg entries, so tests that only use it need no separate load call.
 */
package jp.solradex.namekoppppmc.enderrpg;

import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import jp.solradex.namekoppppmc.enderrpg.block.AdvancedEndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndWoodPlanksBlock;
import jp.solradex.namekoppppmc.enderrpg.block.EndermanHeadBlock;
import jp.solradex.namekoppppmc.enderrpg.block.RedEndStoneBlock;
import jp.solradex.namekoppppmc.enderrpg.item.SoldierSwordIngotItem;
import jp.solradex.namekoppppmc.enderrpg.itemgroup.EnderRPGItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.loot.LootContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

class EnderrpgModTest {
	/** What each tool set and armor set is repaired with, as their files name it. */
	private static final Map<String, Supplier<IItemProvider>> REPAIRED_WITH = Map.of("end_stone", () -> Blocks.field_150377_bs,
			"end_wood", () -> EndWoodPlanksBlock.block, "advanced_end_wood", () -> AdvancedEndWoodPlanksBlock.block, "enderman",
			() -> EndermanHeadBlock.block, "red_es", () -> RedEndStoneBlock.block, "end_stone_armor", () -> Blocks.field_150377_bs,
			"enderman_armor", () -> EndermanHeadBlock.block, "red_es_armor", () -> RedEndStoneBlock.block, "soldier_armor_armor",
			() -> SoldierSwordIngotItem.item);
	/**
	 * Keys are the last underscore-separated part of an armor path; for example red_es_armor_boots
	 * ends in "boots", which maps to FEET.
	 */
	private static final Map<String, EquipmentSlotType> SLOTS = Map.of("helmet", EquipmentSlotType.HEAD, "chestplate",
			EquipmentSlotType.CHEST, "leggings", EquipmentSlotType.LEGS, "boots", EquipmentSlotType.FEET);
	/**
	 * Group 1 is the texture base name shared by a set, and group 2 is the layer, 1 or 2.
	 */
	private static final Pattern TEXTURE = Pattern.compile("enderrpg:textures/models/armor/(\\w+)_layer_([12])\\.png");

	@Test
	void theHostCreatesEachElementOnceInSortIdOrderAndFillsEveryHolder() throws ReflectiveOperationException {
		// Loading the mod through Launcher.mod gives the element list that its elements field
		// built.
		EnderrpgMod mod = (EnderrpgMod) Launcher.mod("enderrpg");
		List<EnderrpgModElements.ModElement> elements = mod.elements.getElements();
		Set<ResourceLocation> held = new HashSet<>();
		// Field visibility is ignored so that private ObjectHolder fields are found too. The scan
		// covers this test's package, which is the mod's package, and try-with-resources closes
		// the scan.
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().enableFieldInfo().ignoreFieldVisibility()
				.acceptPackages(getClass().getPackage().getName()).scan()) {
			List<Class<?>> tagged = scan.getClassesWithAnnotation(EnderrpgModElements.ModElement.Tag.class.getName()).loadClasses();
			assertEquals(tagged.size(), elements.size());
			// Equal counts plus equal class sets mean one element per tagged class, with none
			// missing or doubled.
			assertEquals(new HashSet<>(tagged), elements.stream().map(Object::getClass).collect(toSet()));
			// Strictly increasing sortids prove both the order and that no two elements share a
			// sortid.
			for (int i = 1; i < elements.size(); i++)
				assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid, elements.get(i).getClass() + " is out of order");
			for (ClassInfo info : scan.getClassesWithFieldAnnotation(ObjectHolder.class.getName()))
				for (Field field : info.loadClass().getDeclaredFields()) {
					if (!field.isAnnotationPresent(ObjectHolder.class))
						continue;
					ResourceLocation name = new ResourceLocation(field.getAnnotation(ObjectHolder.class).value());
					// The name is looked up in four registries, and the first entry whose type
					// fits the field is taken. A name used by both a block and its item is told
					// apart by the field's type.
					Object entry = Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES)
							.map(registry -> (Object) registry.getValue(name)).filter(field.getType()::isInstance).findFirst().orElse(null);
					assertNotNull(entry, name + " is not registered");
					// field.get(null) works only because holder fields are static. It must return
					// the very registry entry.
					assertSame(entry, field.get(null), field + " is not filled");
					held.add(name);
				}
		}
		// Every mod block and item must also be named by some holder, so nothing is registered
		// without a field pointing to it.
		Stream.concat(ofMod(ForgeRegistries.BLOCKS), ofMod(ForgeRegistries.ITEMS))
				.forEach(entry -> assertTrue(held.contains(entry.getRegistryName()), entry.getRegistryName() + " has no holder"));
	}

	@Test
	void theEnderRpgTabShowsAnEnderEyeAndHoldsEveryItemOfTheMod() {
		Launcher.load();
		ItemGroup tab = EnderRPGItemGroup.tab;

		assertTrue(Arrays.asList(ItemGroup.field_78032_a).contains(tab));
		assertEquals("tabender_rpg", tab.getTabLabel());
		assertSame(Items.field_151079_bi, tab.func_78016_d().func_77973_b());
		assertFalse(tab.hasSearchBar());
		ofMod(ForgeRegistries.ITEMS).forEach(item -> assertSame(tab, item.func_77640_w(), item.getRegistryName() + " is not in the tab"));
	}

	@Test
	void eachFullBlockIsPlacedByItsItemDropsItselfAndStopsAllLight() {
		// Only instances of classes in the mod's block package count, minus slabs and stairs.
		List<Block> blocks = ofMod(ForgeRegistries.BLOCKS).filter(block -> block.getClass().getName().contains(".enderrpg.block.")
				&& !(block instanceof SlabBlock) && !(block instanceof StairsBlock)).toList();
		assertEquals(16, blocks.size());
		for (Block block : blocks) {
			// Each block gets a new world with a single block at (0, 64, 0) to place against.
			ServerWorld world = new MinecraftServer().func_71218_a(World.field_234918_g_);
			BlockPos ground = new BlockPos(0, 64, 0);
			world.func_180501_a(ground, Blocks.field_150377_bs.func_176223_P(), 3);
			ItemStack stack = new ItemStack(block);
			// The item is used on the top face of that block with a null player, and the block
			// must appear one above, at (0, 65, 0).
			assertEquals(ActionResultType.SUCCESS,
					stack.func_77973_b().func_195939_a(new ItemUseContext(world, null, Hand.MAIN_HAND, stack, ground, Direction.UP)));
			assertSame(block, world.func_180495_p(ground.func_177972_a(Direction.UP)).func_177230_c());
			assertDrops(block, block.func_176223_P(), 1);
			assertEquals(15, block.func_200011_d(block.func_176223_P(), world, ground));
			String path = block.getRegistryName().func_110623_a();
			// Paths containing end_stone but not starting with advanced, such as red_end_stone,
			// need a pickaxe of level 1. advanced_end_stone is checked below at level 2.
			if (path.contains("end_stone") && !path.startsWith("advanced"))
				assertHarvest(block, ToolType.PICKAXE, 1);
		}
		assertHarvest(block("soldier_sword_block"), ToolType.PICKAXE, 2);
		assertHarvest(block("advanced_end_stone"), ToolType.PICKAXE, 2);
		assertHarvest(block("enderman_head"), ToolType.AXE, 0);
		assertHarvest(block("advanced_end_wood_planks"), ToolType.AXE, 1);
		assertHarvest(block("end_wood_leaves"), ToolType.HOE, 0);
		assertHarvest(block("end_grass"), ToolType.SHOVEL, 0);
	}

	@Test
	void slabsDropTwoWhenDoubleAndOneWhenTopOrBottom() {
		List<Block> slabs = ofMod(ForgeRegistries.BLOCKS).filter(SlabBlock.class::isInstance).toList();
		assertEquals(12, slabs.size());
		for (Block slab : slabs) {
			// Only the slab property is changed from the default state. The default state itself
			// is checked last and must also drop 1.
			assertDrops(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), 2);
			assertDrops(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.TOP), 1);
			assertDrops(slab, slab.func_176223_P(), 1);
		}
	}

	@Test
	void stairsDropOneOfThemselves() {
		List<Block> stairs = ofMod(ForgeRegistries.BLOCKS).filter(StairsBlock.class::isInstance).toList();
		assertEquals(12, stairs.size());
		stairs.forEach(block -> assertDrops(block, block.func_176223_P(), 1));
	}

	@Test
	void eachToolCarriesTheTierOfItsSetAndIsRepairedWithTheMaterialItsFileNames() {
		// Tools are grouped by set(); for example red_es_axe falls into "red_es" and soldier_sword
		// into "soldier".
		Map<String, List<TieredItem>> sets = ofMod(ForgeRegistries.ITEMS).filter(TieredItem.class::isInstance).map(TieredItem.class::cast)
				.collect(groupingBy(tool -> set(tool)));
		assertEquals(Set.of("end_stone", "end_wood", "advanced_end_wood", "enderman", "red_es", "soldier"), sets.keySet());
		sets.forEach((set, tools) -> {
			// The first tool's tier is the reference. Values are compared rather than identity, so
			// tools in a set may hold different tier objects as long as these three values agree.
			IItemTier tier = tools.get(0).func_200891_e();
			for (TieredItem tool : tools) {
				IItemTier own = tool.func_200891_e();
				assertEquals(List.of(tier.func_200926_a(), tier.func_200925_d(), tier.func_200927_e()),
						List.of(own.func_200926_a(), own.func_200925_d(), own.func_200927_e()), tool.getRegistryName().toString());
				if (set.equals("soldier"))
					assertSame(Ingredient.field_193370_a, own.func_200924_f());
				else
					assertRepairedWith(own.func_200924_f(), REPAIRED_WITH.get(set), tool);
			}
		});
		IItemTier enderman = tier("enderman_sword");
		// Five values in the order func_200926_a, func_200928_b, func_200929_c, func_200925_d,
		// func_200927_e.
		assertEquals(List.of(660, 9f, 10f, 4, 28), List.of(enderman.func_200926_a(), enderman.func_200928_b(), enderman.func_200929_c(),
				enderman.func_200925_d(), enderman.func_200927_e()));
		assertEquals(9f, tier("end_stone_axe").func_200929_c());
		assertEquals(6.5f, tier("red_es_sword").func_200929_c());
		assertEquals(700, tier("soldier_sword").func_200926_a());
	}

	@Test
	void eachArmorPieceCarriesTheMaterialOfItsSetForItsSlot() {
		Map<String, List<ArmorItem>> sets = armorSets();
		assertEquals(Set.of("end_stone_armor", "enderman_armor", "red_es_armor", "soldier_armor_armor"), sets.keySet());
		sets.forEach((set, pieces) -> {
			IArmorMaterial material = pieces.get(0).func_200880_d();
			// All four slots must appear in each set. Together with the per-piece slot check
			// below, this gives one piece per slot.
			assertEquals(Set.copyOf(SLOTS.values()), pieces.stream().map(ArmorItem::func_185083_B_).collect(toSet()));
			for (ArmorItem piece : pieces) {
				String path = piece.getRegistryName().func_110623_a();
				assertSame(material, piece.func_200880_d());
				// The slot must match the path suffix; for example soldier_armor_armor_chestplate
				// ends in "chestplate", which maps to CHEST.
				assertEquals(SLOTS.get(path.substring(path.lastIndexOf('_') + 1)), piece.func_185083_B_());
				assertTrue(material.func_200896_a(piece.func_185083_B_()) > 0 && material.func_200902_b(piece.func_185083_B_()) > 0);
			}
			// One repair check per set is enough, since all pieces share the same material object.
			assertRepairedWith(material.func_200898_c(), REPAIRED_WITH.get(set), pieces.get(0));
		});
		IArmorMaterial soldier = armor("soldier_armor_armor_chestplate").func_200880_d();
		assertEquals(800, soldier.func_200896_a(EquipmentSlotType.CHEST));
		assertEquals(650, soldier.func_200896_a(EquipmentSlotType.FEET));
		// Values are listed in slot order FEET, LEGS, CHEST, HEAD.
		assertEquals(List.of(7, 12, 14, 7), Stream.of(EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST,
				EquipmentSlotType.HEAD).map(soldier::func_200902_b).toList());
		assertEquals(20, soldier.func_200900_a());
		assertEquals(18, armor("enderman_armor_helmet").func_200880_d().func_200900_a());
		assertEquals(1f, armor("end_stone_armor_boots").func_200880_d().func_200901_e());
		assertEquals(0f, armor("red_es_armor_boots").func_200880_d().func_200901_e());
	}

	@Test
	void leggingsDrawTheSecondArmorLayerAndTheOtherPiecesTheFirst() {
		armorSets().forEach((set, pieces) -> {
			Set<String> textures = new HashSet<>();
			for (ArmorItem piece : pieces) {
				EquipmentSlotType slot = piece.func_185083_B_();
				Matcher texture = TEXTURE.matcher(piece.getArmorTexture(new ItemStack(piece), null, slot, null));
				assertTrue(texture.matches(), texture.toString());
				// Leggings must use layer 2, and every other slot layer 1.
				assertEquals(slot == EquipmentSlotType.LEGS ? "2" : "1", texture.group(2), piece.getRegistryName().toString());
				textures.add(texture.group(1));
			}
			// Every piece in a set must name the same base texture. That base can differ from the
			// set name; for example enderman_armor uses "enderman".
			assertEquals(1, textures.size(), set + " draws " + textures);
		});
		assertEquals("enderrpg:textures/models/armor/enderman_layer_2.png",
				armor("enderman_armor_leggings").getArmorTexture(null, null, EquipmentSlotType.LEGS, null));
	}

	private static <T extends ForgeRegistryEntry<T>> Stream<T> ofMod(IForgeRegistry<T> registry) {
		Launcher.load();
		// Loading here lets every caller use the registries without loading first. Only entries
		// whose registry name has "enderrpg" as its first part are kept.
		return registry.getValues().stream().filter(entry -> entry.getRegistryName().func_110624_b().equals("enderrpg"));
	}

	private static Block block(String path) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("enderrpg", path));
	}

	private static IItemTier tier(String path) {
		// The cast throws ClassCastException if the path names an item that is not a TieredItem.
		return ((TieredItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("enderrpg", path))).func_200891_e();
	}

	private static ArmorItem armor(String path) {
		return (ArmorItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("enderrpg", path));
	}

	private static Map<String, List<ArmorItem>> armorSets() {
		return ofMod(ForgeRegistries.ITEMS).filter(ArmorItem.class::isInstance).map(ArmorItem.class::cast).collect(groupingBy(piece -> set(piece)));
	}

	/** The registry path up to its last part: "red_es" for "red_es_axe". */
	private static String set(Item item) {
		String path = item.getRegistryName().func_110623_a();
		return path.substring(0, path.lastIndexOf('_'));
	}

	private static void assertDrops(Block block, BlockState state, int count) {
		// The loot context is built on a new server world for each call.
		List<ItemStack> drops = block.func_220076_a(state, new LootContext.Builder(new MinecraftServer().func_71218_a(World.field_234918_g_)));
		// Exactly one stack is expected; a count of 2 for a double slab is a single stack of two.
		assertEquals(1, drops.size(), block.getRegistryName().toString());
		assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
		// assertSame would pass if both items were null, so this rules that case out.
		assertNotNull(drops.get(0).func_77973_b());
		assertEquals(count, drops.get(0).func_190916_E(), block.getRegistryName().toString());
	}

	private static void assertHarvest(Block block, ToolType tool, int level) {
		// The tool and level are read from the block's default state only.
		assertSame(tool, block.getHarvestTool(block.func_176223_P()), block.getRegistryName().toString());
		assertEquals(level, block.getHarvestLevel(block.func_176223_P()), block.getRegistryName().toString());
	}

	private static void assertRepairedWith(Ingredient repair, Supplier<IItemProvider> material, Item repaired) {
		Item item = material.get().func_199767_j();
		assertNotNull(item, repaired.getRegistryName() + "'s repair material has no item");
		// The material's item must be accepted by the repair ingredient.
		assertTrue(repair.test(new ItemStack(item)), repaired.getRegistryName() + " is not repaired with " + item.getRegistryName());
		// The repaired item itself must be rejected, so an ingredient that accepts everything
		// fails.
		assertFalse(repair.test(new ItemStack(repaired)), repaired.getRegistryName() + " repairs itself");
	}
}
