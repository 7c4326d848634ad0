// Stand-in for Forge's event bus: hands each posted event to the registered handler methods that take it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void register(Object target)
	{
		for(Method method : target.getClass().getMethods())
			if(method.isAnnotationPresent(SubscribeEvent.class))
			{
				targets.add(target);
				handlers.add(method);
			}
	}

	/** Returns whether the event was cancelled. */
	public boolean post(Event event)
	{
		for(int i = 0; i < handlers.size(); i++)
			if(handlers.get(i).getParameterTypes()[0].isInstance(event))
				try
				{
					handlers.get(i).invoke(targets.get(i), event);
				}
				catch(InvocationTargetException e)
				{
					throw new RuntimeException(e.getCause());
				}
				catch(IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
		return event.isCanceled();
	}
}
