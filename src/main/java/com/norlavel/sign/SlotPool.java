/*
 * Spreads task messages over a fixed set of slots chosen when the pool is created. Messages with
 * the same id go to the slot that already holds that id; new ids go to an empty slot or to the
 * least-loaded one.
 */
package com.norlavel.sign;

import java.util.ArrayList;
import java.util.List;

public class SlotPool {

   final EventListener owner;
   private final List<Slot> slots;

   SlotPool(int count, EventListener pool) {
      owner = pool;
      slots = new ArrayList<Slot>();

      for(int i = 0; i < count; ++i) {
         slots.add(new Slot(this));
      }
   }

   /**
    * Slot choice and id registration happen under the slots lock, so two threads cannot both give
    * the same new id to different slots.
    */
   public void dispatch(TaskMessage message) {
      Slot slot = null;
      try {
         synchronized (this.slots) {
            int what = message.getMessageId();
            // Prefer the slot that already holds this message id
            for (Slot another : slots) {
               if (another.messageIds.contains(what)) {
                  slot = another;
                  break;
               }
            }
            if (slot == null) {
               // Otherwise take an empty slot, or the one holding the fewest ids
               int smallest = 0;
               for (Slot another : slots) {
                  if (another.messageIds.size() <= 0) {
                     slot = another;
                     break;
                  }
                  if (smallest != 0 && another.messageIds.size() >= smallest) {
                     continue;
                  }
                  smallest = another.messageIds.size();
                  slot = another;
               }
            }
            slot.addMessageId(what);
            return;
         }
      } finally {
         // The finally block runs after the synchronized block has exited, so posting happens
         // outside the lock.
         slot.post(message);
      }
   }
}
