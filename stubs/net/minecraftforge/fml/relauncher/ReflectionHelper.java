// Stand-in for FML's reflection helper: sets a private field found under any of the given names.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper
{
	public static <T, E> void setPrivateValue(Class<? super T> type, T instance, E value, String... fieldNames)
	{
		for(String name : fieldNames)
			try
			{
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				field.set(instance, value);
				return;
			}
			catch(ReflectiveOperationException e) { }
		throw new RuntimeException("No field " + Arrays.toString(fieldNames) + " in " + type.getName());
	}
}
