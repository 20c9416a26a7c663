/*
 * Holds four untyped Object slots that each constructor fills with a different set of
 * collaborators, so which methods work depends on how the instance was built. Built from an
 * AppDatabase, it reads banking_token rows into BankingToken objects and writes tokens through the
 * stored callback objects between paired database calls. Built from a Context and an
 * ActionMode.Callback, it implements h.b_2 by forwarding each action-mode event to the callback,
 * with cached wrappers for modes and menus. Built with kind 6, it keeps an added-fragment list and
 * two string-keyed maps of fragment managers and saved states. combineKeys instead expects byte
 * arrays assigned to the public slots, and any method used on an instance built another way fails
 * at its casts.
 */
package banking;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.security.identity.IdentityCredential;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.a0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.w_2;

import de.efdis.tangenerator.persistence.database.AppDatabase;

import conversion.Converters;

import f1.x_2;

import h.g_2;

import i.d0_2;
import i.o_2;
import i.v_2;

import m3.f_2;

import n.j_2;

import p.i_2;

import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BankingTokenManager implements h.b_2 {
    public static BankingTokenManager instance;

    /**
     * The slots change meaning per constructor: primary is the added-fragment list for kind 6, the
     * database for the AppDatabase constructor, and the callback for the action-mode constructor.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object extra;

    // The int selects which set of fields gets initialised.
    public BankingTokenManager(int kind) {
        // Kind 4 fills all four slots, 6 fills three for fragment tracking, 7 fills all four, 8
        // fills two, and 11 leaves every slot null; any other value, such as 0, gets three
        // p.e_2(256, 0) objects and a 32-element i_2 array.
        if (kind != 4) {
            if (kind == 6) {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                return;
            }
            if (kind != 7) {
                if (kind == 8) {
                    this.primary = new Object();
                    // Messages sent through this Handler are handled on the main thread, whichever
                    // thread posts them.
                    this.secondary = new Handler(Looper.getMainLooper(), new o2.e_2(this));
                    return;
                }
                if (kind != 11) {
                    this.primary = new p.e_2(256, 0);
                    this.secondary = new p.e_2(256, 0);
                    this.tertiary = new p.e_2(256, 0);
                    this.extra = new i_2[32];
                    return;
                }
                return;
            }
            this.primary = new n.b_2();
            this.secondary = new SparseArray();
            this.tertiary = new n.d_2();
            this.extra = new n.b_2();
            return;
        }
        this.primary = new p.e_2(10, 1);
        this.secondary = new j_2();
        this.tertiary = new ArrayList();
        this.extra = new HashSet();
    }

    /**
     * The two BankingTokenCallbacks differ only in their flag: saveToken writes through tertiary
     * (flag 0) and saveRecord through extra (flag 1).
     */
    public BankingTokenManager(final AppDatabase appDatabase) {
        this.primary = appDatabase;
        this.secondary = new BankingTokenRepository(appDatabase);
        this.tertiary = new BankingTokenCallbacks(appDatabase, 0);
        this.extra = new BankingTokenCallbacks(appDatabase, 1);
    }

    /**
     * tertiary caches one wrapper per action mode in a list and extra caches one wrapper per menu
     * in a map, so repeated callbacks for the same mode or menu reuse the same wrapper object.
     */
    public BankingTokenManager(final Context context, final ActionMode.Callback callback) {
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.extra = new j_2();
    }

    public BankingTokenManager(final Typeface typeface, final v0.b_2 metadataList) {
        this.extra = typeface;
        this.primary = metadataList;
        this.tertiary = new androidx.emoji2.text.x_2(1024);
        // Each metadata entry gets two chars, since Character.toChars writes one char for a BMP
        // code point and two for a supplementary one; entry i writes at offset i * 2, so 3 entries
        // need 6 chars.
        this.secondary = new char[((v0.b_2) this.primary).b() * 2];
        final int count = ((v0.b_2) this.primary).b();
        for (int i = 0; i < count; ++i) {
            final a0_2 metadata = new a0_2(this, i);
            Character.toChars(metadata.c(), (char[]) this.secondary, i * 2);
            // This check runs on b() > 0 before the add below, which with a b() of 0 would be
            // given an end index of -1.
            f_2.i("invalid metadata codepoint length", metadata.b() > 0);
            ((androidx.emoji2.text.x_2) this.tertiary).a(metadata, 0, metadata.b() - 1);
        }
    }

    public BankingTokenManager(final IdentityCredential identityCredential) {
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.extra = identityCredential;
    }

    public BankingTokenManager(final ConstraintLayout layout, final Toolbar toolbar, final View view, final TextView textView, final int i) {
        this.primary = layout;
        this.secondary = toolbar;
        this.tertiary = view;
        this.extra = textView;
    }

    /**
     * Each crypto constructor puts its single object in its own slot and nulls the other three, so
     * the non-null slot shows whether a Signature, Cipher or Mac is held.
     */
    public BankingTokenManager(final Signature signature) {
        this.primary = signature;
        this.secondary = null;
        this.tertiary = null;
        this.extra = null;
    }

    public BankingTokenManager(final Cipher cipher) {
        this.primary = null;
        this.secondary = cipher;
        this.tertiary = null;
        this.extra = null;
    }

    public BankingTokenManager(final Mac mac) {
        this.primary = null;
        this.secondary = null;
        this.tertiary = mac;
        this.extra = null;
    }

    /**
     * Entries are keyed by fragment.e; a key already mapped to a manager keeps the first one,
     * while a key left mapped to null by removeActiveFragment is overwritten.
     */
    public void addActiveFragment(t0_2 fragmentStateManager) {
        Fragment fragment = fragmentStateManager.c;
        String who = fragment.e;
        if (((HashMap) this.secondary).get(who) != null) {
            return;
        }
        ((HashMap) this.secondary).put(fragment.e, fragmentStateManager);
        if (o0_2.I(Log.VERBOSE)) {
            fragment.toString();
        }
    }

    /**
     * Adding the same fragment twice throws, and fragment.k is set only after the add; the add
     * holds the list lock that getAddedFragments and dispatchPending also take.
     */
    public void addFragment(final Fragment fragment) {
        if (((ArrayList) this.primary).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized (this.primary) {
            ((ArrayList) this.primary).add(fragment);
        }
        fragment.k = true;
    }

    // The device, letter and portal key parts are XORed into one 16-byte key.
    public final byte[] combineKeys() {
        int n = 0;
        // The parts are checked in device, letter, portal order, so the message names the first
        // one that is null or not exactly 16 bytes long.
        if (this.primary == null || ((byte[]) this.primary).length != 16) {
            throw new IllegalStateException("device key is missing or invalid");
        }
        if (this.secondary == null || ((byte[]) this.secondary).length != 16) {
            throw new IllegalStateException("letter key is missing or invalid");
        }
        if (this.tertiary == null || ((byte[]) this.tertiary).length != 16) {
            throw new IllegalStateException("portal key is missing or invalid");
        }
        final byte[] array = new byte[16];
        // The result starts as zeros, so ^= leaves the plain XOR of the three parts: for a byte of
        // 0x0F, 0xF0 and 0xFF the result is 0xFF ^ 0xFF = 0x00.
        while (n < 16) {
            array[n] ^= ((byte[]) this.primary)[n] ^ ((byte[]) this.secondary)[n] ^ ((byte[]) this.tertiary)[n];
            ++n;
        }
        return array;
    }

    /**
     * Runs under the same lock on primary as addFragment and getAddedFragments.
     */
    public void dispatchPending() {
        synchronized (this.primary) {
            w_2.g(this.tertiary);
        }
    }

    /**
     * removeActiveFragment leaves keys mapped to null; removing through the values view drops
     * every such mapping at once, not just the first.
     */
    public void removeNullEntries() {
        ((HashMap)this.secondary).values().removeAll(Collections.singleton(null));
    }

    /**
     * This is a depth-first post-order visit: every dependency listed under node in secondary is
     * added to list before node. set holds only the current path, so revisiting an element on that
     * path means a cycle.
     */
    public void topologicalVisit(final Object node, final ArrayList list, final HashSet set) {
        if (list.contains(node)) {
            return;
        }
        if (set.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        set.add(node);
        // A node with no entry in secondary is a leaf and goes straight into the list.
        final ArrayList dependencies = (ArrayList)((j_2)this.secondary).getOrDefault(node, null);
        if (dependencies != null) {
            for (int size = dependencies.size(), i = 0; i < size; ++i) {
                this.topologicalVisit(dependencies.get(i), list, set);
            }
        }
        // Removing node after its children lets an element shared by two branches pass without
        // being reported as a cycle. The list.contains check above then skips it. Example: a to b,
        // b to c gives [c, b, a].
        set.remove(node);
        list.add(node);
    }

    /**
     * Searches depth-first: each active fragment is compared by its e field, and on a mismatch the
     * search continues inside that fragment's own child manager, returning the first match in map
     * iteration order; null entries are skipped.
     */
    public Fragment findFragmentRecursive(final String who) {
        for (final t0_2 next : ((HashMap<String, t0_2>)this.secondary).values()) {
            if (next != null) {
                Fragment fragment = next.c;
                if (!who.equals(fragment.e)) {
                    fragment = fragment.t.c.findFragmentRecursive(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Only a direct lookup by the map key fragment.e, without descending into child managers;
     * returns null both for an unknown key and for a key left mapped to null.
     */
    public Fragment findFragmentByTag(final String who) {
        final t0_2 fragmentStateManager = ((HashMap<String, t0_2>)this.secondary).get(who);
        if (fragmentStateManager != null) {
            return fragmentStateManager.c;
        }
        return null;
    }

    /**
     * Wrappers are matched by identity on their b field, so a mode seen before gets its cached
     * wrapper and a new mode gets a fresh one appended to the list.
     */
    public g_2 getActionModeWrapper(final h.c_2 actionMode) {
        for (int size = ((ArrayList)this.tertiary).size(), i = 0; i < size; ++i) {
            final g_2 supportActionMode = (g_2)((ArrayList)this.tertiary).get(i);
            if (supportActionMode != null && supportActionMode.b == actionMode) {
                return supportActionMode;
            }
        }
        final g_2 wrapper = new g_2((Context)this.secondary, actionMode);
        ((ArrayList)this.tertiary).add(wrapper);
        return wrapper;
    }

    /**
     * Unlike getFragmentList, this skips the null entries left by removeActiveFragment.
     */
    public ArrayList getActiveFragments() {
        final ArrayList<t0_2> list = new ArrayList<t0_2>();
        for (final t0_2 next : ((HashMap<Object, t0_2>)this.secondary).values()) {
            if (next != null) {
                list.add(next);
            }
        }
        return list;
    }

    /**
     * Rows come newest last_used first; nullable columns are tested with isNull so SQL NULL
     * becomes Java null before the Converters calls, while backend_id and atc are read with getInt
     * without a null check.
     */
    public ArrayList getAllTokens() {
        final x_2 acquire = x_2.v("select * from banking_token order by last_used desc", 0);
        ((AppDatabase) this.primary).b();
        final Cursor query = f_2.A0((AppDatabase) this.primary, acquire);
        try {
            final int columnIndexOrThrow = f_2.Q(query, "id");
            final int columnIndexOrThrow2 = f_2.Q(query, "backend_id");
            final int columnIndexOrThrow3 = f_2.Q(query, "name");
            final int columnIndexOrThrow4 = f_2.Q(query, "usage");
            final int columnIndexOrThrow5 = f_2.Q(query, "key_alias");
            final int columnIndexOrThrow6 = f_2.Q(query, "atc");
            final int columnIndexOrThrow7 = f_2.Q(query, "created_on");
            final int columnIndexOrThrow8 = f_2.Q(query, "last_used");
            // The list is sized by the cursor's row count, which is its final length since every
            // row is added.
            final ArrayList list = new ArrayList<BankingToken>(query.getCount());
            while (query.moveToNext()) {
                final BankingToken e = new BankingToken();
                if (query.isNull(columnIndexOrThrow)) {
                    e.id = null;
                }
                else {
                    e.id = query.getString(columnIndexOrThrow);
                }
                e.backendId = query.getInt(columnIndexOrThrow2);
                if (query.isNull(columnIndexOrThrow3)) {
                    e.name = null;
                }
                else {
                    e.name = query.getString(columnIndexOrThrow3);
                }
                Integer value;
                if (query.isNull(columnIndexOrThrow4)) {
                    value = null;
                }
                else {
                    value = query.getInt(columnIndexOrThrow4);
                }
                e.usage = Converters.toUsage(value);
                if (query.isNull(columnIndexOrThrow5)) {
                    e.keyAlias = null;
                }
                else {
                    e.keyAlias = query.getString(columnIndexOrThrow5);
                }
                e.atc = query.getInt(columnIndexOrThrow6);
                Long value2;
                if (query.isNull(columnIndexOrThrow7)) {
                    value2 = null;
                }
                else {
                    value2 = query.getLong(columnIndexOrThrow7);
                }
                e.createdOn = Converters.toDate(value2);
                Long value3;
                if (query.isNull(columnIndexOrThrow8)) {
                    value3 = null;
                }
                else {
                    value3 = query.getLong(columnIndexOrThrow8);
                }
                e.lastUsed = Converters.toDate(value3);
                list.add(e);
            }
            return list;
        }
        finally {
            query.close();
            acquire.w();
        }
    }

    /**
     * Callers get a copy taken under the lock, so they can iterate while addFragment runs; an
     * empty list returns the shared immutable empty list without taking the lock.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (this.primary) {
            return new ArrayList<>((ArrayList) this.primary);
        }
    }

    /**
     * Keys left mapped to null by removeActiveFragment still yield a null element here, so the
     * list size equals the map size.
     */
    public ArrayList getFragmentList() {
        final ArrayList<Fragment> list = new ArrayList<Fragment>();
        for (final t0_2 next : ((HashMap<Object, t0_2>)this.secondary).values()) {
            Fragment fragment;
            if (next != null) {
                fragment = next.c;
            }
            else {
                fragment = null;
            }
            list.add(fragment);
        }
        return list;
    }

    /**
     * One wrapper is created per menuBuilder and stored in extra, so later calls for the same menu
     * return the same object.
     */
    public Menu getMenuWrapper(final o_2 menuBuilder) {
        final Menu menu = (Menu) ((j_2) this.extra).getOrDefault(menuBuilder, null);
        if (menu == null) {
            final d0_2 menuWrapper = new d0_2((Context) this.secondary, menuBuilder);
            ((j_2) this.extra).put(menuBuilder, menuWrapper);
            return menuWrapper;
        }
        return menu;
    }

    /**
     * a, d, c and b forward to onActionItemClicked, onCreateActionMode, onDestroyActionMode and
     * onPrepareActionMode with cached mode and menu wrappers, while the menu item gets a new v_2
     * on every click.
     */
    @Override
    public final boolean a(final h.c_2 actionMode, final MenuItem menuItem) {
        return ((ActionMode.Callback)this.primary).onActionItemClicked(this.getActionModeWrapper(actionMode), new v_2((Context) this.secondary, (e0.b_2)menuItem));
    }

    @Override
    public final boolean d(final h.c_2 actionMode, final o_2 menuBuilder) {
        return ((ActionMode.Callback)this.primary).onCreateActionMode(this.getActionModeWrapper(actionMode), this.getMenuWrapper(menuBuilder));
    }

    @Override
    public final void c(final h.c_2 actionMode) {
        ((ActionMode.Callback)this.primary).onDestroyActionMode(this.getActionModeWrapper(actionMode));
    }

    @Override
    public final boolean b(final h.c_2 actionMode, final o_2 menuBuilder) {
        return ((ActionMode.Callback)this.primary).onPrepareActionMode(this.getActionModeWrapper(actionMode), this.getMenuWrapper(menuBuilder));
    }

    /**
     * A non-null state is stored under key and a null one removes the key; either way the previous
     * value, or null, is returned.
     */
    public s0_2 putOrRemoveEntry(final String key, final s0_2 fragmentState) {
        if (fragmentState != null) {
            return (s0_2)((HashMap)this.tertiary).put(key, fragmentState);
        }
        return (s0_2)((HashMap)this.tertiary).remove(key);
    }

    /**
     * The key is kept with a null value instead of being removed, which getFragmentList reports as
     * null and removeNullEntries later clears; a previous value of null means the fragment was
     * unknown or already removed, and the method returns early.
     */
    public void removeActiveFragment(final t0_2 fragmentStateManager) {
        final Fragment fragment = fragmentStateManager.c;
        if (fragment.A) {
            ((q0_2)this.extra).d(fragment);
        }
        if (((HashMap)this.secondary).put(fragment.e, null) == null) {
            return;
        }
        if (o0_2.I(Log.VERBOSE)) {
            fragment.toString();
        }
    }

    /**
     * Writes through extra, the flag-1 callbacks; k() is in finally, so it runs whether t(token)
     * or the call chain after it throws.
     */
    public void saveRecord(final BankingToken token) {
        ((AppDatabase) this.primary).b();
        ((AppDatabase) this.primary).a();
        ((AppDatabase) this.primary).j();
        try {
            ((f1.d_2)this.extra).t(token);
            ((AppDatabase) this.primary).g().m().q();
        }
        finally {
            ((AppDatabase) this.primary).k();
        }
    }

    /**
     * Same sequence as saveRecord but through tertiary, the flag-0 callbacks.
     */
    public void saveToken(final BankingToken token) {
        ((AppDatabase) this.primary).b();
        ((AppDatabase) this.primary).a();
        ((AppDatabase) this.primary).j();
        try {
            ((f1.d_2)this.tertiary).t(token);
            ((AppDatabase) this.primary).g().m().q();
        }
        finally {
            ((AppDatabase) this.primary).k();
        }
    }

    /**
     * limit 1 together with moveToFirst yields at most one token, and null when no row matches.
     */
    public BankingToken getTokenById(final String id) {
        final x_2 acquire = x_2.v("select * from banking_token where id = ? limit 1", 1);
        // A null id is bound with f(1) and a non-null one with g(id, 1), both for the single
        // placeholder.
        if (id == null) {
            acquire.f(1);
        }
        else {
            acquire.g(id, 1);
        }
        ((AppDatabase) this.primary).b();
        final Cursor query = f_2.A0((AppDatabase) this.primary, acquire);
        try {
            final int columnIndexOrThrow = f_2.Q(query, "id");
            final int columnIndexOrThrow2 = f_2.Q(query, "backend_id");
            final int columnIndexOrThrow3 = f_2.Q(query, "name");
            final int columnIndexOrThrow4 = f_2.Q(query, "usage");
            final int columnIndexOrThrow5 = f_2.Q(query, "key_alias");
            final int columnIndexOrThrow6 = f_2.Q(query, "atc");
            final int columnIndexOrThrow7 = f_2.Q(query, "created_on");
            final int columnIndexOrThrow8 = f_2.Q(query, "last_used");
            BankingToken e = null;
            if (query.moveToFirst()) {
                e = new BankingToken();
                if (query.isNull(columnIndexOrThrow)) {
                    e.id = null;
                }
                else {
                    e.id = query.getString(columnIndexOrThrow);
                }
                e.backendId = query.getInt(columnIndexOrThrow2);
                if (query.isNull(columnIndexOrThrow3)) {
                    e.name = null;
                }
                else {
                    e.name = query.getString(columnIndexOrThrow3);
                }
                Integer value;
                if (query.isNull(columnIndexOrThrow4)) {
                    value = null;
                }
                else {
                    value = query.getInt(columnIndexOrThrow4);
                }
                e.usage = Converters.toUsage(value);
                if (query.isNull(columnIndexOrThrow5)) {
                    e.keyAlias = null;
                }
                else {
                    e.keyAlias = query.getString(columnIndexOrThrow5);
                }
                e.atc = query.getInt(columnIndexOrThrow6);
                Long value2;
                if (query.isNull(columnIndexOrThrow7)) {
                    value2 = null;
                }
                else {
                    value2 = query.getLong(columnIndexOrThrow7);
                }
                e.createdOn = Converters.toDate(value2);
                Long value3 = null;
                if (!query.isNull(columnIndexOrThrow8)) {
                    value3 = query.getLong(columnIndexOrThrow8);
                }
                e.lastUsed = Converters.toDate(value3);
            }
            return e;
        }
        finally {
            // The cursor and query object are released here whether or not a row was found or a
            // read threw.
            query.close();
            acquire.w();
        }
    }
}
