// Stand-in for Forge 47's net.minecraftforge.fml.ModLoader: loads one @Mod class the way Forge does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final Set<Class<?>> LOADED = new HashSet<>();

    /**
     * Constructs the mod class, registers its nested mod-bus subscribers, fills the registries and
     * runs client setup. A class already loaded in this JVM is not loaded again.
     */
    public static synchronized void load(Class<?> pModClass) throws ReflectiveOperationException, IOException {
        if (LOADED.contains(pModClass)) {
            return;
        }
        Mod mod = pModClass.getAnnotation(Mod.class);
        if (mod == null || !listedModIds(pModClass.getClassLoader()).contains(mod.value())) {
            throw new IllegalStateException(pModClass.getName() + " is not a mod listed in META-INF/mods.toml");
        }
        EventBus modEventBus = new EventBus();
        FMLJavaModLoadingContext.begin(modEventBus);
        pModClass.getDeclaredConstructor().newInstance();
        // Only nested classes are scanned, and FORGE-bus subscribers and Dist are ignored, while
        // Forge scans the whole mod for @EventBusSubscriber and registers FORGE-bus ones on
        // MinecraftForge.EVENT_BUS.
        for (Class<?> nested : pModClass.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                modEventBus.register(nested);
            }
        }
        // RegisterEvent goes to these three registries only, while Forge posts it for every
        // registry.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES)) {
            modEventBus.post(new RegisterEvent(registry));
        }
        Language.m_128107_().load(mod.value());
        modEventBus.post(new FMLClientSetupEvent());
        LOADED.add(pModClass);
    }

    private static Set<String> listedModIds(ClassLoader pLoader) throws IOException {
        Set<String> ids = new HashSet<>();
        for (URL url : Collections.list(pLoader.getResources("META-INF/mods.toml"))) {
            try (InputStream in = url.openStream()) {
                Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                while (matcher.find()) {
                    ids.add(matcher.group(1));
                }
            }
        }
        return ids;
    }
}
