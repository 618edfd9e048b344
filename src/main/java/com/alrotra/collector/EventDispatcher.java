/*
 * Decouples senders from handlers: dispatch and handleMessage only enqueue events, and a
 * background thread started by the constructor polls the queue every 10 ms and hands each event to
 * the handler registered for its exact class.
 */
package com.alrotra.collector;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class EventDispatcher implements EventBus {
    public static EventDispatcher mDispatcherInstance = null;
    private Map<Class<? extends TelnenorEvent>, TelnenorHandler> telnenorHandlers = new HashMap<Class<? extends TelnenorEvent>, TelnenorHandler>();
    private BlockingQueue<TelnenorEvent> telnenorEvents = new LinkedBlockingQueue<TelnenorEvent>();
    
	public static EventDispatcher getInstance() {
		if (null == mDispatcherInstance) {
			mDispatcherInstance = new EventDispatcher();
		}
		return mDispatcherInstance;
	}
    
	public EventDispatcher() {
		// Each constructed instance starts its own polling thread, so getInstance starts one loop
		// on its first call.
		eventLoop();
	}
	
	@Override
	public void registerHandler(Class contentType, MessageHandler channel) {
		// Keys are exact classes, so an event whose runtime class is a subclass of a registered
		// one finds no handler.
		telnenorHandlers.put(contentType, (SecurityMessageHandler) channel);
	}
	
	private void eventLoop() {
		Thread loop = new Thread(new Runnable() {
			public void run() {
				while(true) {
					try {
						if(!telnenorEvents.isEmpty()) {
							//Give the events to the handlers.
							EventMessage current = (EventMessage) telnenorEvents.poll();
							// With no handler registered for the class, the lookup yields null and
							// the call throws; the catch prints it and the event is dropped.
							if(null != current) {
								((SecurityMessageHandler) telnenorHandlers.get(current.getClass())).handleMessage(current);
							}
						}
						Thread.sleep(10);
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		loop.start();
	}

	public void dispatch(EventMessage content) {
		handleMessage(content);
	}

	@Override
	public synchronized void handleMessage(EventMessage content) {
		// Write the event to the blocking queue.
		telnenorEvents.offer(content);
	}
}
