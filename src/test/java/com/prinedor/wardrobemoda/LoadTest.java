/*
 * Checks how the mod reads its config on the server side, with each test using its own temporary
 * folder. The first test loads the whole mod through Main.loadMod, so the pre-init, init and
 * server-starting handlers all run; the other two call ConfigurationHandler.init on a file
 * directly. Settings land in static fields of Reference and Wardrobe, so each test sets the fields
 * it asserts on before loading.
 */
package com.prinedor.wardrobemoda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinedor.wardrobemoda.configuration.ConfigurationHandler;
import com.prinedor.wardrobemoda.init.Wardrobe;
import com.prinedor.wardrobemoda.proxy.ServerProxy;
import com.prinedor.wardrobemoda.reference.Reference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.main.Main;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Reading the config, with the mod loaded on a dedicated server. */
public class LoadTest
{
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Writes the lines to config/wardrobemoda.cfg under the test folder, which is the path loadMod
	 * builds from the mod id. It creates the config folder first and returns the file.
	 */
	private File config(String... lines) throws IOException
	{
		File file = new File(dir.getRoot(), "config/wardrobemoda.cfg");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), Arrays.asList(lines));
		return file;
	}

	private static String read(File file) throws IOException { return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8); }

	@Test
	public void loadReadsTheConfigAndRegistersNoCommandOnTheServer() throws Exception
	{
		// Forge's config format: braces open a category, B: and S: mark a boolean and a string,
		// and a list runs between < and >. A costume line gives the name, the shown name and three
		// flags.
		config("General {", "B:\"Enable dress effect\"=true", "S:\"Dress particle\"=heart", "}",
				"Wardrobe {", "S:Costumes <", "Knight, Sir Lancelot, true, true, true", ">", "}");
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try
		{
			Main.loadMod(WardrobeModA.class.getName(), Side.SERVER, dir.getRoot());
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(bytes.toString().contains("Dress effect ENABLED"));
		assertEquals("heart", Reference.DRESS_PARTICLE);
		Wardrobe.Costume knight = Wardrobe.getCostume(Wardrobe.getCostumeID("Knight"));
		assertEquals("Sir Lancelot", knight.getUsername());
		assertTrue(knight.smallArms() && knight.changeName());
		assertEquals("wardrobemoda:skins/Knight.png", knight.getSkin().toString());
		assertTrue(ClientCommandHandler.instance.commands.isEmpty());
		assertTrue(WardrobeModA.proxy instanceof ServerProxy);
	}

	@Test
	public void missingFileIsWrittenWithTheDefaults() throws IOException
	{
		File file = new File(dir.getRoot(), "config/wardrobemoda.cfg");
		// This is set to true first, so the false read afterwards can only come from the defaults
		// written into the new file.
		Reference.DRESS_EFFECT = true;
		ConfigurationHandler.init(file);
		String text = read(file);
		assertTrue(text, text.contains("Alex, Alex, false, true, true"));
		assertTrue(text, text.contains("# If dress effect is enabled, the name of the particle to use"));
		assertTrue(Wardrobe.getCostume(Wardrobe.getCostumeID("Alex")).smallArms());
		assertFalse(Reference.DRESS_EFFECT);
	}

	@Test
	public void malformedCostumeLineIsSkippedAndTheRestIsRead() throws IOException
	{
		File file = config("General {", "B:\"Enable dress effect\"=true", "}",
				"Wardrobe {", "S:Costumes <", "Bard, Bard, false, false, false", "Broken", "Late, Late, false, false, false", ">", "}");
		Reference.DRESS_EFFECT = false;
		ConfigurationHandler.init(file);
		assertTrue(Reference.DRESS_EFFECT);
		assertEquals(Wardrobe.getCostumeID("Bard") + 1, Wardrobe.getCostumeID("Late"));
		String text = read(file);
		// The file is written back with the option comments, and the broken entry stays in the
		// list.
		assertTrue(text, text.contains("# The position in the datawatcher") && text.contains("Broken"));
	}
}
