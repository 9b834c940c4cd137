/*
 * Collects ServiceMessage objects grouped by property name and keeps the order in which each
 * property first appeared. Each property maps to a ServiceMessageItem that holds its list and an
 * order number taken from iCount. The iterators and properties() sort the items by that number and
 * then list each item's messages in insertion order. add raises the errors flag for any message
 * above WARNING, and the flag stays set until clear. Jackson serialization goes through
 * ServiceMessagesSerializer.
 */
package it.calvatra.service;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import it.calvatra.enums.MessageLevel;
import it.calvatra.jackson2.databind.ser.ServiceMessagesSerializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@JsonSerialize(using = ServiceMessagesSerializer.class)
public class ServiceMessages implements Serializable, Iterable<ServiceMessage>
{
	private static final long serialVersionUID = 1L;
	//-------------------------------------------------------------------------------------------------
	private static final Comparator<ServiceMessageItem> SERVICE_ITEM_COMPARATOR = new Comparator<ServiceMessageItem>()
	{
		public int compare(ServiceMessageItem o1, ServiceMessageItem o2) 
		{
			// Compares the sequence numbers given when each property was first added, so results
			// follow first-use order and not HashMap order.
			return o1.getOrder() - o2.getOrder();
		}
	};
	//-------------------------------------------------------------------------------------------------
	public static final String GLOBAL_MESSAGE = "it.calvatra.ejb.service.GLOBAL_MESSAGE";
	//-------------------------------------------------------------------------------------------------
	private boolean errors = false;
	/**
	 * Set by every iterator method but not by properties() or size(); isAccessed reports whether
	 * the messages have been read.
	 */
	protected boolean accessed = false;
	
	// Holds the message items by property.
	protected HashMap<String, ServiceMessageItem> messages = new HashMap<String, ServiceMessageItem>();
	
	// Used to mark messages with an order. 
	// This is important to handle the order iterator.
	protected int iCount = 0; 
	//-------------------------------------------------------------------------------------------------
	public ServiceMessages() 
	{
		
	}
	//-------------------------------------------------------------------------------------------------
	public ServiceMessages(ServiceMessages messages) 
	{
		// Copies every message with its property, in the source's property order; reading the
		// source this way also marks the source as accessed.
		add(messages);
	}
	//-------------------------------------------------------------------------------------------------
	public void add(ServiceMessage message)
	{
		// Non admite mezclar, todos los general
		add(GLOBAL_MESSAGE, message);
	}
	//-------------------------------------------------------------------------------------------------
	public void add(String property, ServiceMessage message)
	{
		// Levels above WARNING mark the messages as having errors.
		if (message.getMessageLevel().ordinal() > MessageLevel.WARNING.ordinal())
			errors = true;
		
		ServiceMessageItem item = messages.get(property);
		List<ServiceMessage> list;
		
		// The first message for a property creates its item with the next iCount value. Later
		// messages for the same property go into that list and keep the item's position.
		if (item == null) 
		{
			// Creo el MessgeItem.
			list = new ArrayList<ServiceMessage>();
			item = new ServiceMessageItem(list, iCount++, property);
			messages.put(property, item);
		}
		else
			list = item.getList();
		
		// Agrego el Mensaje a la lista.
		list.add(message);
	}
	//-------------------------------------------------------------------------------------------------
	
	public void add(ServiceMessages serviceMessages)
	{
		// A null argument adds nothing.
		if (serviceMessages == null)
			return;
		
		// Obtengo todas las propiedades.
		Iterator<String> props = serviceMessages.properties();
		while (props.hasNext()) 
		{
			String property = props.next();
			Iterator<ServiceMessage> msgs = serviceMessages.iterator(property);
			
			while (msgs.hasNext()) 
			{
				ServiceMessage msg = msgs.next();
				// Each message goes through add(property, msg), so the errors flag here is worked
				// out again from the copied levels.
				add(property, msg);
			}
		}
	}
	//-------------------------------------------------------------------------------------------------
	public void clear() 
	{
		// iCount and accessed are not reset, so properties added later get larger order numbers
		// than any used before, and relative order stays correct.
		messages.clear();
		errors = false;
	}
	//-------------------------------------------------------------------------------------------------
	public boolean isEmpty() 
	{
		// Every stored item holds at least one message, so this is true only when nothing has been
		// added since construction or the last clear.
		return messages.isEmpty();
	}
	//-------------------------------------------------------------------------------------------------
	public boolean hasErrors() 
	{
		return errors;
	}
	//-------------------------------------------------------------------------------------------------
	public Iterator<ServiceMessage> iterator() 
	{
		// Actualizo accessed.
		accessed = true;
		
		// Vacío.
		if (messages.isEmpty())
		{
			List<ServiceMessage> emptyList = Collections.emptyList();
			return emptyList.iterator();
		}
		
		// Builds a fresh list, so the returned iterator is a snapshot: its remove() does not touch
		// the stored messages, and later adds do not show up in it.
		List<ServiceMessage> results = new ArrayList<ServiceMessage>();
		List<ServiceMessageItem> serviceItems = new ArrayList<ServiceMessageItem>();
		
		// Sorteo los Map de mensajes por el atributo iCount.
		for (Iterator<ServiceMessageItem> i = messages.values().iterator(); i.hasNext();)
			serviceItems.add(i.next());
  
		Collections.sort(serviceItems, SERVICE_ITEM_COMPARATOR);
		
		// Armo la lista final.
		for (Iterator<ServiceMessageItem> i = serviceItems.iterator(); i.hasNext();) 
		{
			ServiceMessageItem ami = i.next();
			
			// Obtengo la lista.
			for (Iterator<ServiceMessage> msgsIter = ami.getList().iterator(); msgsIter.hasNext();) 
			{
				// Agrego el mensaje a la lista final.
				results.add(msgsIter.next());
			}
		}
		
		return results.iterator();
	}
	//-------------------------------------------------------------------------------------------------
	public Iterator<ServiceMessage> iterator(String property) 
	{
		// Actualizo accessed.
		accessed = true;
		
		// Obtengo el MessageList correspondiente a la propiedad.
		ServiceMessageItem item = messages.get(property);
		
		// Si no existe.
		if (item == null) 
		{
			// An unknown property gives an empty iterator. A known one iterates the stored list
			// itself, so its remove() deletes from this object and leaves hasErrors unchanged.
			List<ServiceMessage> emptyList = Collections.emptyList();
			return emptyList.iterator();
		}
		
		// Obtengo los mensajes de la propiedad.
		return item.getList().iterator(); 
	}
	//-------------------------------------------------------------------------------------------------
	public Iterator<ServiceMessage> iterator(MessageLevel... messageLevels) 
	{
		// Actualizo accessed.
		accessed = true;
		
		// Vacío.
		if (messages.isEmpty())
		{
			List<ServiceMessage> emptyList = Collections.emptyList();
			return emptyList.iterator();
		}
		
		List<ServiceMessage> results = new ArrayList<ServiceMessage>();
		List<ServiceMessageItem> serviceItems = new ArrayList<ServiceMessageItem>();
		
		// Sorteo los Map de mensajes por el atributo iCount.
		for (Iterator<ServiceMessageItem> i = messages.values().iterator(); i.hasNext();)
			serviceItems.add(i.next());
  
		Collections.sort(serviceItems, SERVICE_ITEM_COMPARATOR);
		
		// Armo la lista final.
		for (Iterator<ServiceMessageItem> i = serviceItems.iterator(); i.hasNext();) 
		{
			ServiceMessageItem ami = i.next();
			
			// Obtengo la lista.
			for (Iterator<ServiceMessage> msgsIter = ami.getList().iterator(); msgsIter.hasNext();) 
			{
				ServiceMessage message = msgsIter.next();
				
				// Verifico si el messageLevel coincide.
				boolean add = false;
				// A message is kept only when its level equals one of the requested levels, so an
				// empty argument list gives an empty iterator.
				for (int t=0; t<messageLevels.length; t++) 
				{
					if (message.getMessageLevel().equals(messageLevels[t])) 
					{
						add = true;
						break;
					}
				}
				
				// Si debo agregar.
				if (add)
					// Agrego el mensaje a la lista final.
					results.add(message);
			}
		}
		
		return results.iterator();
	}
	//-------------------------------------------------------------------------------------------------
	public Iterator<ServiceMessage> iterator(MessageLevel messageLevel, boolean less) 
	{
		Set<MessageLevel> messageLevels = null;
		
		// With less true, the set holds TRACE plus each of DEBUG through FATAL whose ordinal is at
		// most the given level's. With less false, it holds FATAL plus each of ERROR through TRACE
		// whose ordinal is at least the given level's. Any of these six levels passed in is
		// included itself.
		if (less) 
		{
			messageLevels = EnumSet.of(MessageLevel.TRACE);
			
			if (messageLevel.ordinal() >= MessageLevel.DEBUG.ordinal())
				messageLevels.add(MessageLevel.DEBUG);
			if (messageLevel.ordinal() >= MessageLevel.INFO.ordinal())
				messageLevels.add(MessageLevel.INFO);
			if (messageLevel.ordinal() >= MessageLevel.WARNING.ordinal())
				messageLevels.add(MessageLevel.WARNING);
			if (messageLevel.ordinal() >= MessageLevel.ERROR.ordinal())
				messageLevels.add(MessageLevel.ERROR);
			if (messageLevel.ordinal() >= MessageLevel.FATAL.ordinal())
				messageLevels.add(MessageLevel.FATAL);
		}
		else 
		{
			messageLevels = EnumSet.of(MessageLevel.FATAL);
			
			if (messageLevel.ordinal() <= MessageLevel.ERROR.ordinal())
				messageLevels.add(MessageLevel.ERROR);
			if (messageLevel.ordinal() <= MessageLevel.WARNING.ordinal())
				messageLevels.add(MessageLevel.WARNING);
			if (messageLevel.ordinal() <= MessageLevel.INFO.ordinal())
				messageLevels.add(MessageLevel.INFO);
			if (messageLevel.ordinal() <= MessageLevel.DEBUG.ordinal())
				messageLevels.add(MessageLevel.DEBUG);
			if (messageLevel.ordinal() <= MessageLevel.TRACE.ordinal())
				messageLevels.add(MessageLevel.TRACE);
		}
		
		// Hands the chosen levels to the varargs iterator, which does the ordered walk and sets
		// accessed.
		return iterator(messageLevels.toArray(new MessageLevel[messageLevels.size()]));
	}
	//---------------------------------------------------------------------------------------------
	public boolean isAccessed() 
	{
		return accessed;
	}
	//-------------------------------------------------------------------------------------------------
	public Iterator<String> properties() 
	{
		// Vacío.
		if (messages.isEmpty())
		{
			List<String> emptyList = Collections.emptyList();
			return emptyList.iterator();
		}
		
		// Lists property names in first-use order, and does not set accessed.
		List<String> results = new ArrayList<String>();
		List<ServiceMessageItem> serviceItems = new ArrayList<ServiceMessageItem>();
		
		// Sorteo los Map de mensajes por el atributo iCount.
		for (Iterator<ServiceMessageItem> i = messages.values().iterator(); i.hasNext();)
			serviceItems.add(i.next());
  
		Collections.sort(serviceItems, SERVICE_ITEM_COMPARATOR);
		
		// Armo la lista final.
		for (Iterator<ServiceMessageItem> i = serviceItems.iterator(); i.hasNext();) 
		{
			ServiceMessageItem ami = i.next();
			
			// Agrego la propiedad a lista final.
			results.add(ami.getProperty());
		}
		
		return results.iterator();
	}
	//-------------------------------------------------------------------------------------------------
	public int size() 
	{
		// Sums the messages across all properties, so the HashMap walk order does not matter.
		int total = 0;
		
		for (Iterator<ServiceMessageItem> i = messages.values().iterator(); i.hasNext();)
		{
			ServiceMessageItem ami = i.next();
			total += ami.getList().size();
		}
		
		return total;
	}
	//-------------------------------------------------------------------------------------------------
	public int size(String property) 
	{
		ServiceMessageItem item = messages.get(property);
		// An unknown property counts as zero.
		return item == null ? 0 : item.getList().size();
	}
	@Override
	public String toString()
	{
		// Uses HashMap formatting, so properties appear in hash order, each shown as its message
		// list.
		return messages.toString();
	}
	//--------------------------------------------------------------------------------------------------
	
	public String toText()
	{
		// Joins only the keys, without values or translation, in first-use order with the platform
		// line separator between them: keys "a" and "b" give "a", the separator, then "b". This
		// method sets accessed because it goes through iterator().
		Iterator<ServiceMessage> i = iterator();
		
		int x = 0;
		
		StringBuffer messageBuffer = new StringBuffer();
		while (i.hasNext()) 
		{
			if (x > 0)
				messageBuffer.append(System.getProperty("line.separator"));
			
			ServiceMessage message = i.next();
			messageBuffer.append(message.getKey());
			x++;
		}
		
		return messageBuffer.toString();
	}
	//-------------------------------------------------------------------------------------------------
	
	protected class ServiceMessageItem implements Serializable
	{
		/**
		 * Non-static inner class, so each item holds a reference to its enclosing ServiceMessages,
		 * and serializing the item serializes that owner too.
		 */
		private static final long serialVersionUID = 1L;
		//-------------------------------------------------------------------------------------------------
		protected List<ServiceMessage> list = null;
		/**
		 * Sequence number copied from the outer iCount when the item was created; the comparator
		 * sorts on it.
		 */
		protected int iOrder = 0;
		protected String property = null;
		//-------------------------------------------------------------------------------------------------
		public ServiceMessageItem(List<ServiceMessage> list, int iOrder, String property) 
		{
			// Keeps the list passed in, and add keeps adding to this same list after the item is
			// put in the map.
			this.list = list;
			this.iOrder = iOrder;
			this.property = property;
		}
		//-------------------------------------------------------------------------------------------------
		public List<ServiceMessage> getList() 
		{
			return list;
		}
		//-------------------------------------------------------------------------------------------------
		public void setList(List<ServiceMessage> list) 
		{
			this.list = list;
		}
		//-------------------------------------------------------------------------------------------------
		public int getOrder() 
		{
			return iOrder;
		}
		//-------------------------------------------------------------------------------------------------
		public void setOrder(int iOrder) 
		{
			this.iOrder = iOrder;
		}
		//-------------------------------------------------------------------------------------------------
		public String getProperty() 
		{
			return property;
		}
		//-------------------------------------------------------------------------------------------------
		public void setProperty(String property) 
		{
			this.property = property;
		}
		//-------------------------------------------------------------------------------------------------
		public String toString()
		{
			return list.toString();
		}
	}
}
