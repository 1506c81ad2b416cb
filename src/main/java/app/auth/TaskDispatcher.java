/*
 * Holds two untyped slots, table and extra, whose contents depend on the constructor, and offers
 * several independent groups of operations that each cast the slots to their own types. With a k_2
 * map and an e_2 (the int constructor with an id other than 1), the info methods attach u1_2
 * entries to holders and track pre-layout, post-layout and appeared state as flag bits. With an
 * int[] table and an optional list of o1_2 items, the gap methods keep a position table where -1
 * marks an unset slot, and shift the items' o values to match. With an r0_2 helper and an s1_2
 * (kind 2), the bounds methods test child views against the parent's span. f routes a completed
 * task by kind to a view model or removes a listener key from a registry.
 */
package app.auth;

import android.text.TextUtils;
import android.view.View;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

import g4.w_2;

import java.util.Arrays;
import java.util.List;

import n1.i0_2;

import p.e_2;
import p.k_2;

import x1.i1_2;
import x1.o1_2;
import x1.r0_2;
import x1.s1_2;
import x1.t0_2;
import x1.u1_2;

public final class TaskDispatcher implements a5.d_2 {
  public final int kind;
  /**
   * Holds a k_2 map, an int[] position table, an r0_2 helper, a registry or a task payload,
   * depending on the constructor.
   */
  public Object table;
  public Object extra;

  public TaskDispatcher(int kind, Object extra, Object table) {
    this.kind = kind;
    this.extra = extra;
    this.table = table;
  }

  /**
   * The s1_2 starts with a set to 0, and both bounds methods overwrite all its fields before each
   * test.
   */
  public TaskDispatcher(r0_2 table) {
    this.kind = 2;
    this.table = table;
    this.extra = new s1_2();
    ((s1_2) this.extra).a = 0;
  }

  /**
   * Id 1 leaves both slots null, so ensureCapacity creates the int[] table on first use; any other
   * id starts with an empty k_2 map and e_2.
   */
  public TaskDispatcher(int id) {
    this.kind = id;
    if (id != 1)
      {
        this.table = new k_2();
        this.extra = new e_2();
      }
  }

  public TaskDispatcher(f6.m_2 registry, a5.k_2 listenerKey) {
    this.kind = 6;
    this.table = registry;
    this.extra = listenerKey;
  }

  public void setPreInfo(final i1_2 vh, final i0_2 info) {
    // A holder without an entry gets a new one from u1_2.a(), so pre and post info can be set in
    // either order.
    u1_2 infoEntry = (u1_2) ((k_2) this.table).getOrDefault(vh, null);
    if(infoEntry == null)
      {
        infoEntry = u1_2.a();
        ((k_2) this.table).put(vh, infoEntry);
      }
    infoEntry.b = info;
    // 4 marks the pre-layout info as set
    infoEntry.a |= 4;
  }

  public void setPostInfo(final i1_2 vh, final i0_2 info) {
    u1_2 infoEntry = (u1_2) ((k_2) this.table).getOrDefault(vh, null);
    if(infoEntry == null)
      {
        infoEntry = u1_2.a();
        ((k_2) this.table).put(vh, infoEntry);
      }
    infoEntry.c = info;
    // 8 marks the post-layout info as set
    infoEntry.a |= 8;
  }

  /**
   * Makes index n valid. A first table gets max(n, 10) + 1 slots, so n = 3 gives 11. A full table
   * doubles until its length exceeds n, so length 11 with n = 30 grows 11 to 22 to 44. New slots
   * are always -1.
   */
  public void ensureCapacity(final int n) {
    final int[] table = (int[]) this.table;
    if(table == null)
      {
        final int[] table2 = new int[Math.max(n, 10) + 1];
        this.table = table2;
        Arrays.fill(table2, -1);
      }
    else if(n >= table.length)
      {
        int i = table.length;
        while(i <= n)
          {
            i *= 2;
          }
        final int[] table4 = new int[i];
        this.table = table4;
        System.arraycopy(table, 0, table4, 0, table.length);
        Arrays.fill(table4, table.length, table4.length, -1);
      }
  }

  /**
   * Clears slots from n up to and including the o of the first remaining item at or after n,
   * removing that item and the last item whose o equals n. It returns the exclusive end of the
   * cleared range, or -1 when there is no table or n lies past it. With items at 5 and 9 and n =
   * 5, the item at 5 is dropped, the item at 9 is taken, slots 5 to 9 become -1, and 10 is
   * returned.
   */
  public int removeAndGetPosition(final int n) {
    final int[] table = (int[]) this.table;
    if(table == null)
      {
        return -1;
      }
    if(n >= table.length)
      {
        return -1;
      }
    int end = -1;
    final List list = (List) this.extra;
    if(list != null)
      {
        o1_2 match = null;
        for(int j = list.size() - 1; j >= 0; j--)
          {
            final o1_2 item = (o1_2) list.get(j);
            if(item.o == n)
              {
                match = item;
                break;
              }
          }
        if(match != null)
          {
            list.remove(match);
          }
        // first remaining entry at or after n
        final int size = list.size();
        int index = -1;
        for(int k = 0; k < size; k++)
          {
            if(((o1_2) list.get(k)).o >= n)
              {
                index = k;
                break;
              }
          }
        if(index != -1)
          {
            final o1_2 item = (o1_2) list.get(index);
            list.remove(index);
            end = item.o;
          }
      }
    // With no item at or after n, everything from n to the end is cleared and the table length is
    // returned.
    if(end == -1)
      {
        Arrays.fill(table, n, table.length, -1);
        return table.length;
      }
    // Capped at the table length so an item beyond the table can't push the fill past the array.
    end = Math.min(end + 1, table.length);
    Arrays.fill(table, n, end, -1);
    return end;
  }

  /**
   * Closes a gap of n2 slots starting at n: later slots move down by n2 and the last n2 become -1,
   * so n = 2 and n2 = 3 move slot 5 to slot 2. Items inside the gap are dropped, items after it
   * shift down by n2, and nothing happens without a table or when n is past its end.
   */
  public void removeGap(final int n, final int n2) {
    final int[] table = (int[]) this.table;
    if(table != null)
      {
        if(n < table.length)
          {
            final int n3 = n + n2;
            // Growing first puts n + n2 inside the table, so the copy's source start is a valid
            // index.
            this.ensureCapacity(n3);
            final int[] table2 = (int[]) this.table;
            System.arraycopy(table2, n3, table2, n, table2.length - n - n2);
            Arrays.fill(table2, table2.length - n2, table2.length, -1);
            final List list = (List) this.extra;
            if(list != null)
              {
                for(int n4 = list.size() - 1; n4 >= 0; n4--)
                  {
                    final o1_2 item = (o1_2) list.get(n4);
                    if(item.o >= n)
                      {
                        if(item.o < n3)
                          {
                            list.remove(n4);
                          }
                        else
                          {
                            item.o -= n2;
                          }
                      }
                  }
              }
          }
      }
  }

  /**
   * Opens n2 slots of -1 at n, pushing later slots up by n2 and losing those pushed past the end;
   * items at or after n shift up by n2.
   */
  public void insertGap(final int n, final int n2) {
    final int[] table = (int[]) this.table;
    if(table != null)
      {
        if(n < table.length)
          {
            final int n3 = n + n2;
            this.ensureCapacity(n3);
            final int[] table2 = (int[]) this.table;
            System.arraycopy(table2, n, table2, n3, table2.length - n - n2);
            Arrays.fill((int[]) this.table, n, n3, -1);
            final List list = (List) this.extra;
            if(list != null)
              {
                for(int n4 = list.size() - 1; n4 >= 0; n4--)
                  {
                    final o1_2 item = (o1_2) list.get(n4);
                    if(item.o >= n)
                      {
                        item.o += n2;
                      }
                  }
              }
          }
      }
  }

  /**
   * Kind 0 clears the map and calls a() on the e_2. Any other kind resets every table slot to -1
   * while keeping the length, and drops the item list.
   */
  public void clear2() {
    switch(this.kind) {
      case 0:
        ((k_2)this.table).clear();
        ((e_2)this.extra).a();
        break;
      default:
        if(this.table != null)
          {
            Arrays.fill((int[])this.table, -1);
          }
        this.extra = null;
        break;
    }
  }

  /**
   * Scans child indices from n toward n2 in either direction, excluding n2. The parent span comes
   * from the helper's a: E() to n - F() for 0, otherwise G() to o - D(). A zero flag set skips its
   * test, and null is returned when nothing matches.
   */
  public View findViewWithinBounds(final int n, final int n2, final int n3, final int n4) {
    final r0_2 boundsHelper = (r0_2) this.table;
    final t0_2 layout = boundsHelper.b;
    int parentStart;
    switch (boundsHelper.a) {
      case 0:
        parentStart = layout.E();
        break;
      default:
        parentStart = layout.G();
        break;
    }
    int parentEnd;
    switch (boundsHelper.a) {
      case 0:
        parentEnd = layout.n - layout.F();
        break;
      default:
        parentEnd = layout.o - layout.D();
        break;
    }
    final int step = n2 > n ? 1 : -1;
    View acceptable = null;
    for (int i = n; i != n2; i += step) {
      final View child = layout.u(i);
      final int childStart = boundsHelper.b(child);
      final int childEnd = boundsHelper.a(child);
      final s1_2 viewBounds = (s1_2) this.extra;
      viewBounds.b = parentStart;
      viewBounds.c = parentEnd;
      viewBounds.d = childStart;
      viewBounds.e = childEnd;
      // preferred flags return the first match, acceptable flags keep the last one
      if (n3 != 0) {
        viewBounds.a = n3;
        if (viewBounds.a()) {
          return child;
        }
      }
      if (n4 != 0) {
        viewBounds.a = n4;
        if (viewBounds.a()) {
          acceptable = child;
        }
      }
    }
    return acceptable;
  }

  /**
   * Runs the s1_2 test once for a single view with a fixed flag value, using the same parent span
   * rules as findViewWithinBounds.
   */
  public boolean checkViewBounds(final View view) {
    final s1_2 viewBounds = (s1_2) this.extra;
    final r0_2 boundsHelper = (r0_2) this.table;
    final t0_2 layout = boundsHelper.b;
    int parentStart;
    switch (boundsHelper.a) {
      case 0:
        parentStart = layout.E();
        break;
      default:
        parentStart = layout.G();
        break;
    }
    int parentEnd;
    switch (boundsHelper.a) {
      case 0:
        parentEnd = layout.n - layout.F();
        break;
      default:
        parentEnd = layout.o - layout.D();
        break;
    }
    final int childStart = boundsHelper.b(view);
    final int childEnd = boundsHelper.a(view);
    viewBounds.b = parentStart;
    viewBounds.c = parentEnd;
    viewBounds.d = childStart;
    viewBounds.e = childEnd;
    viewBounds.a = 24579;
    return viewBounds.a();
  }

  /**
   * In the e_2, the last value slot holding vh is overwritten with the shared e_2.s value and o is
   * set to true; the array is not compacted. The holder's u1_2 entry is then reset and passed to
   * u1_2.d.b.
   */
  public void removeInfo(i1_2 vh) {
    final e_2 holders = (e_2) this.extra;
    for (int i = holders.f() - 1; i >= 0; i--) {
      if (vh == holders.g(i)) {
        Object[] values = holders.q;
        Object deleted = e_2.s;
        if (values[i] != deleted) {
          values[i] = deleted;
          holders.o = true;
        }
        break;
      }
    }

    u1_2 info = (u1_2) ((k_2) this.table).remove(vh);
    if(info != null)
      {
        info.a = 0;
        info.b = null;
        info.c = null;
        u1_2.d.b(info);
      }
  }

  /**
   * Returns and clears the pre (n = 4) or post (n = 8) info of a holder. It returns null when the
   * holder has no entry or the bit isn't set, and any other n that overlaps the entry's flags
   * throws.
   */
  public i0_2 popInfo(final i1_2 vh, final int n) {
    int i = ((k_2) this.table).e(vh);
    if(i < 0)
      {
        return null;
      }
    final u1_2 infoEntry = (u1_2) ((k_2) this.table).j(i);
    if(infoEntry != null && (infoEntry.a & n) != 0x0)
      {
        final int a = infoEntry.a;
        final int remaining = infoEntry.a = (a & ~n);
        i0_2 layoutInfo;
        if(n == 4)
          {
            layoutInfo = infoEntry.b;
          }
        else
          {
            if(n != 8)
              {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
              }
            layoutInfo = infoEntry.c;
          }
        // The entry is dropped once neither bit 4 nor bit 8 is left, even if bit 1 remains. Flags
        // 13 popped with 4 leave 9, which keeps the entry; popping 8 then leaves 1, and the entry
        // is removed and reset.
        if((remaining & 0xC) == 0x0)
          {
            ((k_2) this.table).i(i);
            infoEntry.a = 0;
            infoEntry.b = null;
            infoEntry.c = null;
            u1_2.d.b(infoEntry);
          }
        return layoutInfo;
      }
    return null;
  }

  public void removeAppearedFlag(i1_2 vh) {
    u1_2 info = (u1_2) ((k_2) this.table).getOrDefault(vh, null);
    if (info == null) {
      return;
    }
    // -2 clears only bit 1, the bit markAppearedInPreLayout sets; holders without an entry are
    // ignored.
    info.a &= -2;
  }

  public void markAppearedInPreLayout(i1_2 vh) {
    u1_2 infoEntry = (u1_2) ((k_2) this.table).getOrDefault(vh, null);
    if (infoEntry == null) {
      infoEntry = u1_2.a();
      ((k_2) this.table).put(vh, infoEntry);
    }
    infoEntry.a |= 0x1;
  }

  /**
   * Kind 0 builds a q2.i_2 from the result string and table, and kind 1 maps the outcome to a
   * p2.g_2 code. Kinds 2 to 4 forward the result or the task's exception. Kind 5 and every other
   * kind remove a listener key without reading the task.
   */
  @Override
  public void f(a5.j_2 task) {
    switch (this.kind){
      case 0:
        if (task.p()) {
          ((AuthViewModel)this.extra).u(q2.h_2.c(new q2.i_2((String)task.l(), (String)this.table, null, null, null)));
        }
        else {
          ((AuthViewModel)this.extra).u(q2.h_2.a(task.k()));
        }
        return;
      case 1:
        // Success with a non-empty table string gives code 10, success with an empty or null
        // string gives 9, and failure gives 7; the task's exception is not passed on.
        if (task.p()) {
          if (!TextUtils.isEmpty((String)this.table)) {
            ((c3.d_2)this.extra).u(q2.h_2.a(new p2.g_2(10)));
          }
          else {
            ((c3.d_2)this.extra).u(q2.h_2.a(new p2.g_2(9)));
          }
        }
        else {
          ((c3.d_2)this.extra).u(q2.h_2.a(new p2.g_2(7)));
        }
        return;
      case 2:
          // On success, the table string is wrapped, not the task's result.
          q2.h_2 resource = task.p() ? q2.h_2.c((String)this.table) : q2.h_2.a(task.k());
          ((c3.f_2)this.extra).u(resource);
          return;
      case 3:
          if (task.p()) {
              ((c3.h_2)this.extra).v((AuthCredential)this.table);
          }
          else {
              ((c3.h_2)this.extra).u(q2.h_2.a(task.k()));
          }
          return;
      case 4:
          if (task.p()) {
              ((d3.b_2)this.extra).w((p2.i_2)this.table, (AuthResult)task.l());
          }
          else {
              ((d3.b_2)this.extra).u(q2.h_2.a(task.k()));
          }
          return;
      case 5:
        ((w_2)this.extra).p.remove((a5.k_2)this.table);
        return;
      default:
        // Kinds above 5, such as 6 from the registry constructor, end here, and the key is removed
        // from e while holding the monitor of the registry's f field.
        final f6.m_2 listenerRegistry = (f6.m_2)this.table;
        final a5.k_2 listenerKey = (a5.k_2)this.extra;
        synchronized (listenerRegistry.f) {
            listenerRegistry.e.remove(listenerKey);
        }
        return;
    }
  }
}
