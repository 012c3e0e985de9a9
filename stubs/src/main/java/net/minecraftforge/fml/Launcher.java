package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.FieldInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

/**
 * Stand-in for the game host (Minecraft 1.16.5 with Forge): loads every mod whose META-INF/mods.toml is on
 * the class path, as a client, and prints what each registered.
 */
public class Launcher {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final List<FMLJavaModLoadingContext> mods = new ArrayList<>();
	private static final Map<String, Object> instances = new LinkedHashMap<>();
	private static final Map<String, List<ItemGroup>> tabs = new LinkedHashMap<>();
	private static final List<Field> holders = new ArrayList<>();

	public static void main(String[] args) {
		load();
		print(System.out);
	}

	/** Loads the mods once; later calls answer the mods already loaded. */
	public static synchronized List<FMLJavaModLoadingContext> load() {
		if (!mods.isEmpty())
			return mods;
		try {
			construct();
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("The mods failed to load", e);
		}
		// Registry events are posted only for blocks, items, entity types and biomes, in that
		// order, with @ObjectHolder fields filled after each one; real Forge posts a Register
		// event for every registry, so this stub never does so for sound events or tree decorator
		// types, although ForgeRegistries defines them.
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
				ForgeRegistries.ENTITIES, ForgeRegistries.BIOMES)) {
			for (FMLJavaModLoadingContext mod : mods) {
				FMLJavaModLoadingContext.setActive(mod);
				mod.getModEventBus().post(new RegistryEvent.Register<>(registry));
			}
			fillHolders(registry);
		}
		for (FMLJavaModLoadingContext mod : mods) {
			FMLJavaModLoadingContext.setActive(mod);
			mod.getModEventBus().post(new FMLCommonSetupEvent());
		}
		// A client launch in real Forge also fires FMLClientSetupEvent on each mod's bus, but this
		// stub posts only the common setup event and ModelRegistryEvent, so any listener for
		// client setup never runs here.
		for (FMLJavaModLoadingContext mod : mods) {
			FMLJavaModLoadingContext.setActive(mod);
			mod.getModEventBus().post(new ModelRegistryEvent());
		}
		FMLJavaModLoadingContext.setActive(null);
		RenderingRegistry.buildRenderers(new EntityRendererManager());
		return mods;
	}

	/** The instance of that mod's @Mod class. */
	public static Object mod(String modId) {
		return load().isEmpty() ? null : instances.get(modId);
	}

	private static void construct() throws IOException, ReflectiveOperationException {
		ClassLoader loader = Launcher.class.getClassLoader();
		List<String> modIds = new ArrayList<>();
		List<URL> roots = new ArrayList<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			try (InputStream in = toml.openStream()) {
				Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
				while (matcher.find())
					modIds.add(matcher.group(1));
			}
			String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
			roots.add(new URL(root.startsWith("jar:") ? root.substring(4, root.length() - 2) : root));
		}
		Map<String, String> modClasses = new LinkedHashMap<>();
		try (ScanResult scan = new ClassGraph().overrideClasspath(roots).enableAnnotationInfo().enableFieldInfo()
				.ignoreFieldVisibility().scan()) {
			for (ClassInfo info : scan.getClassesWithAnnotation(Mod.class.getName()))
				modClasses.put((String) info.getAnnotationInfo(Mod.class.getName()).getParameterValues().getValue("value"),
						info.getName());
			for (ClassInfo info : scan.getClassesWithFieldAnnotation(ObjectHolder.class.getName()))
				for (FieldInfo field : info.getFieldInfo())
					if (field.hasAnnotation(ObjectHolder.class.getName()))
						holders.add(Class.forName(info.getName(), false, loader).getDeclaredField(field.getName()));
		}
		for (String modId : modIds) {
			FMLJavaModLoadingContext mod = new FMLJavaModLoadingContext(modId);
			FMLJavaModLoadingContext.setActive(mod);
			mods.add(mod);
			int before = ItemGroup.field_78032_a.length;
			instances.put(modId, Class.forName(modClasses.get(modId), true, loader).getConstructor().newInstance());
			tabs.put(modId, Arrays.asList(ItemGroup.field_78032_a).subList(before, ItemGroup.field_78032_a.length));
		}
	}

	/** Sets each @ObjectHolder field that names an entry of the registry to that entry. */
	private static void fillHolders(IForgeRegistry<?> registry) {
		for (Field field : holders) {
			Object entry = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			if (entry == null || !field.getType().isInstance(entry))
				continue;
			try {
				Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
				Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				Unsafe unsafe = (Unsafe) theUnsafe.get(null);
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Prints, per mod, its tabs, blocks, items, entity types, biomes and renderers. */
	public static void print(PrintStream out) {
		for (FMLJavaModLoadingContext mod : mods) {
			String modId = mod.getModId();
			out.println("mod " + modId);
			for (ItemGroup tab : tabs.get(modId))
				out.println("  tab " + tab.getTabLabel() + ", icon " + tab.func_78016_d().func_77973_b().getRegistryName());
			ForgeRegistries.BLOCKS.getValues().stream().filter(e -> owns(modId, e)).forEach(e -> out.println("  block " + e.getRegistryName()));
			ForgeRegistries.ITEMS.getValues().stream().filter(e -> owns(modId, e)).forEach(e -> out.println("  item " + e.getRegistryName()
					+ ", tab " + (e.func_77640_w() == null ? "none" : e.func_77640_w().getTabLabel())));
			ForgeRegistries.ENTITIES.getValues().stream().filter(e -> owns(modId, e)).forEach(e -> out.println("  entity type " + e.getRegistryName()));
			ForgeRegistries.BIOMES.getValues().stream().filter(e -> owns(modId, e)).forEach(e -> out.println("  biome " + e.getRegistryName()));
			RenderingRegistry.renderers.forEach((type, renderer) -> {
				if (owns(modId, type))
					out.println("  renderer of " + type.getRegistryName() + ": " + (renderer.getClass().isAnonymousClass()
							? renderer.getClass().getSuperclass() : renderer.getClass()).getSimpleName() + ", texture " + texture(renderer, type));
			});
		}
	}

	/** The texture the renderer draws a new entity of that type with, in a client's world. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ResourceLocation texture(EntityRenderer renderer, EntityType<?> type) {
		return renderer.func_110775_a(type.func_200721_a(new World(true)));
	}

	private static boolean owns(String modId, ForgeRegistryEntry<?> entry) {
		return entry.getRegistryName().func_110624_b().equals(modId);
	}
}
