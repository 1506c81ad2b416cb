/*
 * Value holder pairing a Lock with an optional SessionSubscriber, with equals, hashCode and
 * toString built from both fields.
 */
package app.sessions.dependency;

import com.google.firebase.sessions.api.SessionSubscriber;

import locking.Lock;
import locking.LockImpl;

import runtime.Checks;

public final class DependencyEntry {
   public final Lock mutex;
   /**
    * Starts null and is a mutable public field. It can be filled in after the entry is built.
    */
   public SessionSubscriber subscriber;

   public DependencyEntry(LockImpl mutex) {
      this.mutex = mutex;
      this.subscriber = null;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DependencyEntry)) {
         return false;
      } else {
         DependencyEntry entry = (DependencyEntry)other;
         Lock ownMutex = this.mutex;
         Lock otherMutex = entry.mutex;
         // Entries are equal only if both the mutexes and the subscribers compare equal. Two
         // entries with equal mutexes and null subscribers are equal.
         if(!Checks.areEqual(ownMutex, otherMutex)) {
            return false;
         } else {
            SessionSubscriber ownSubscriber = this.subscriber;
            SessionSubscriber otherSubscriber = entry.subscriber;
            return Checks.areEqual(ownSubscriber, otherSubscriber);
         }
      }
   }

   @Override
   public int hashCode() {
      int mutexHash = this.mutex.hashCode();
      SessionSubscriber subscriber = this.subscriber;
      int subscriberHash;
      if(subscriber == null) {
         subscriberHash = 0;
      } else {
         subscriberHash = subscriber.hashCode();
      }

      // Example: mutex hash 7 with a null subscriber gives 7 * 31 + 0 = 217. Because subscriber
      // can be reassigned, the hash changes with it, so an entry must not change subscriber while
      // it is a key in a hashed collection.
      return mutexHash * 31 + subscriberHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Dependency(mutex=");
      builder.append(this.mutex);
      builder.append(", subscriber=");
      builder.append(this.subscriber);
      builder.append(')');
      return builder.toString();
   }
}
