/*
 * Serves two separate roles, picked by the constructor. Built on a uw1, it keeps a chain of w3_2
 * nodes running from firstNode through readNode to target. availableWriteLength gives the target
 * node a 65536-byte rw1 from the allocator's pool, and discardTo returns the allocations of
 * leading nodes to that pool; pool access is synchronized on the allocator. The static readers
 * copy bytes out of the chain across node boundaries. Built on a FragmentAdapter, selectPage
 * treats target as the ViewPager2 and caps fragment lifecycles so that only the current page is
 * RESUMED.
 */
package app.ui;

import android.media.MediaCodec;
import android.view.ViewParent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.bm0;
import com.google.android.gms.internal.ads.ch0;
import com.google.android.gms.internal.ads.cn1;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.rl1;
import com.google.android.gms.internal.ads.rw1;
import com.google.android.gms.internal.ads.uw1;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.yn1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Objects;

import media.SampleExtras;

public final class SampleQueue {
    /**
     * Holds either the uw1 or the FragmentAdapter, depending on the constructor; each method casts
     * it to the type it needs.
     */
    public final Object owner;
    public Object scratch;
    public Object firstNode;
    public Object readNode;
    public Object target;
    /**
     * In the adapter role this is the item id last made primary, and -1 means none yet, so the
     * first selectPage always goes ahead; availableWriteLength measures the room left in the
     * target node from it.
     */
    public long position;

    /**
     * Starts with one node created at 0 and no allocation, shared by firstNode, readNode and
     * target.
     */
    public SampleQueue(uw1 allocator) {
        this.owner = allocator;
        scratch = new ch0(32);
        w3_2 node = new w3_2(0L);
        firstNode = node;
        readNode = node;
        target = node;
    }

    /**
     * Leaves the chain fields null; only selectPage is usable in this role, and it needs target to
     * hold the ViewPager2 before it runs.
     */
    public SampleQueue(FragmentAdapter fragmentAdapter) {
        this.owner = fragmentAdapter;
        this.position = -1L;
    }

    /**
     * Throws, naming the actual parent, when the parent is not a ViewPager2, including when there
     * is no parent (the message then ends in null).
     */
    public static ViewPager2 findViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (!(parent instanceof ViewPager2)) {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
        return (ViewPager2) parent;
    }

    /**
     * Copies length bytes starting at position into target. It first skips nodes whose b is at or
     * below position, then copies from node.c's array at offset position - node.a up to node.b,
     * stepping to node.d when b is reached exactly. Example: first node a=0, b=65536, position
     * 65530, length 10 copies 6 bytes at offset 65530 and 4 from the next node at offset 0, then
     * returns that next node so a later read can resume there. The chain must cover position +
     * length.
     */
    public static w3_2 readToBuffer(w3_2 node, long position, ByteBuffer target, int length) {
        while (position >= node.b) {
            node = (w3_2) node.d;
        }
        while (length > 0) {
            int count = Math.min(length, (int) (node.b - position));
            rw1 allocation = (rw1) node.c;
            target.put(allocation.a, (int) (position - node.a), count);
            length -= count;
            position += (long) count;
            if (position == node.b) {
                node = (w3_2) node.d;
            }
        }
        return node;
    }

    /**
     * The same chain walk as readToBuffer, but into a byte array; length - remaining is the write
     * index, so bytes fill target from index 0.
     */
    public static w3_2 extractMediaCodecCryptoInfo(w3_2 node, long position, byte[] target, int length) {
        while (position >= node.b) {
            node = (w3_2) node.d;
        }
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, (int) (node.b - position));
            rw1 allocation = (rw1) node.c;
            System.arraycopy(allocation.a, (int) (position - node.a), target, length - remaining, count);
            remaining -= count;
            position += (long) count;
            if (position == node.b) {
                node = (w3_2) node.d;
            }
        }
        return node;
    }

    /**
     * Reads one sample that starts at extras.offset and spans extras.size bytes. When
     * buffer.a(1073741824) is true, it parses a header into buffer.d and moves extras past that
     * header. When buffer.a(268435456) is true, a 4-byte size splits the rest into buffer.e and
     * buffer.h; otherwise all remaining bytes go to buffer.e.
     */
    public static w3_2 readSampleData(w3_2 node, yn1 buffer, SampleExtras extras, ch0 scratch) {
        if (buffer.a(1073741824)) {
            // Encrypted sample: read the signal byte, the IV and the subsample layout.
            long offset = extras.offset;
            int subsampleCount = 1;
            scratch.g(1);
            w3_2 next = extractMediaCodecCryptoInfo(node, offset, scratch.a, 1);
            long readPosition = offset + 1L;
            byte signalByte = scratch.a[0];
            // The top bit selects a subsample table and the low seven bits give the IV length; for
            // example, signal byte 0x88 means a table is present with an 8-byte IV.
            boolean subsampleEncryption = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;
            cn1 cryptoInfo = buffer.d;
            // The IV array is reused and zeroed, so an IV shorter than 16 bytes leaves zero
            // padding rather than bytes from an earlier sample.
            if (cryptoInfo.a == null) {
                cryptoInfo.a = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.a, (byte) 0);
            }
            node = extractMediaCodecCryptoInfo(next, readPosition, cryptoInfo.a, ivSize);
            readPosition += ivSize;
            if (subsampleEncryption) {
                scratch.g(2);
                node = extractMediaCodecCryptoInfo(node, readPosition, scratch.a, 2);
                readPosition += 2L;
                subsampleCount = scratch.y();
            }
            int[] clearDataSizes = cryptoInfo.d;
            // Arrays are reused when long enough, so they may be longer than subsampleCount; that
            // is why the count is stored separately below.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each table entry takes 6 bytes, read as a y() value then an x() value; 3
                // subsamples take 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                scratch.g(subsampleDataLength);
                node = extractMediaCodecCryptoInfo(node, readPosition, scratch.a, subsampleDataLength);
                readPosition += (long) subsampleDataLength;
                scratch.j(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = scratch.y();
                    encryptedDataSizes[i] = scratch.x();
                }
            } else {
                // Without a table, the rest of the sample counts as one fully encrypted range.
                // Example: offset 1000, size 100 and an 8-byte IV give readPosition 1009, so 100 -
                // 9 = 91 encrypted bytes.
                clearDataSizes[0] = 0;
                encryptedDataSizes[0] = extras.size - (int) (readPosition - extras.offset);
            }
            f1_2 cryptoData = (f1_2) extras.cryptoData;
            byte[] key = cryptoData.b;
            byte[] iv = cryptoInfo.a;
            cryptoInfo.f = subsampleCount;
            cryptoInfo.d = clearDataSizes;
            cryptoInfo.e = encryptedDataSizes;
            cryptoInfo.b = key;
            cryptoInfo.a = iv;
            int mode = cryptoInfo.c = cryptoData.a;
            int encryptedBlocks = cryptoInfo.g = cryptoData.c;
            int clearBlocks = cryptoInfo.h = cryptoData.d;
            // The same values are mirrored into the framework MediaCodec.CryptoInfo held in
            // cryptoInfo.i.
            MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.i;
            frameworkInfo.numSubSamples = subsampleCount;
            frameworkInfo.numBytesOfClearData = clearDataSizes;
            frameworkInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkInfo.key = key;
            frameworkInfo.iv = iv;
            frameworkInfo.mode = mode;
            // MediaCodec.CryptoInfo.setPattern is a framework method from API 24; the call is made
            // only when bm0.a is at least 24.
            if (bm0.a >= 24) {
                rl1 patternHolder = cryptoInfo.j;
                MediaCodec.CryptoInfo.Pattern pattern = patternHolder.b;
                pattern.set(encryptedBlocks, clearBlocks);
                patternHolder.a.setPattern(pattern);
            }
            // Moves extras past the header so the data read below starts after it. Continuing the
            // example, the header is 9 bytes, giving offset 1009 and size 91.
            long start = extras.offset;
            int bytesRead = (int) (readPosition - start);
            extras.offset = start + bytesRead;
            extras.size -= bytesRead;
        }
        long dataPosition;
        ByteBuffer dataTarget;
        if (buffer.a(268435456)) {
            // Sample with supplemental data: the main data size comes first.
            scratch.g(4);
            w3_2 next = extractMediaCodecCryptoInfo(node, extras.offset, scratch.a, 4);
            int sampleSize = scratch.x();
            extras.offset += 4L;
            extras.size -= 4;
            buffer.f(sampleSize);
            node = readToBuffer(next, extras.offset, buffer.e, sampleSize);
            extras.offset += (long) sampleSize;
            int remaining = extras.size - sampleSize;
            extras.size = remaining;
            Buffer supplemental = buffer.h;
            // buffer.h is reused only when its capacity fits the remainder; clear resets its
            // position to 0 and its limit to its capacity before the copy.
            if (supplemental != null && supplemental.capacity() >= remaining) {
                ((Buffer) buffer.h).clear();
            } else {
                buffer.h = ByteBuffer.allocate(remaining);
            }
            dataPosition = extras.offset;
            dataTarget = buffer.h;
        } else {
            buffer.f(extras.size);
            dataPosition = extras.offset;
            dataTarget = buffer.e;
        }
        // Returns the node where reading stopped so the caller can continue walking the chain.
        return readToBuffer(node, dataPosition, dataTarget, extras.size);
    }

    /**
     * Makes the ViewPager2's current item the primary fragment: other added fragments are capped
     * at STARTED, the current one at RESUMED, and only it keeps menu visibility. Nothing changes
     * when fragmentManager.N() is true, when the pager is not idle (scroll state 0), when there
     * are no fragments or items, when the current item is out of range, or when it is already
     * primary and force is false.
     */
    public final void selectPage(boolean force) {
        FragmentAdapter adapter = (FragmentAdapter) this.owner;
        if (adapter.fragmentManager.N()) {
            return;
        }
        if (((ViewPager2) this.target).getScrollState() != 0) {
            return;
        }
        if (adapter.fragments.size() != 0 && adapter.itemCount() != 0) {
            int currentItem = ((ViewPager2) this.target).getCurrentItem();
            if (currentItem >= adapter.itemCount()) {
                return;
            }
            // The current item is used directly as the key into adapter.fragments, so item ids
            // must equal adapter positions here.
            long itemId = currentItem;
            if (itemId == position && !force) {
                return;
            }
            Fragment currentFragment = (Fragment) adapter.fragments.get(itemId);
            // If the current page's fragment is missing or not yet added, position is left
            // unchanged so a later call tries again.
            if (currentFragment != null && currentFragment.isAdded()) {
                position = itemId;
                FragmentManager fragmentManager = adapter.fragmentManager;
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                Fragment primary = null;
                for (int i = 0; i < adapter.fragments.size(); i++) {
                    long id = adapter.fragments.keyAt(i);
                    Fragment fragment = (Fragment) adapter.fragments.valueAt(i);
                    if (fragment.isAdded()) {
                        if (id != position) {
                            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                        } else {
                            primary = fragment;
                        }
                        fragment.setMenuVisibility(id == position);
                    }
                }
                if (primary != null) {
                    transaction.setMaxLifecycle(primary, Lifecycle.State.RESUMED);
                }
                // An empty transaction is not committed; a transaction with g set is refused with
                // the exception shown.
                if (!transaction.a.isEmpty()) {
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.z(transaction, false);
                }
            }
        }
    }

    /**
     * Frees every leading node whose b is at or below absolutePosition. Each allocation is pushed
     * into the pool at index c, allocator.b (raised by availableWriteLength) is decremented, and
     * threads waiting on the allocator are woken. Example: with nodes ending at 65536 and 131072,
     * discardTo(70000) frees only the first. A value of -1 discards nothing.
     */
    public final void discardTo(long absolutePosition) {
        if (absolutePosition != -1L) {
            w3_2 first;
            while (true) {
                first = (w3_2) this.firstNode;
                if (absolutePosition < first.b) {
                    break;
                }
                uw1 allocator = (uw1) this.owner;
                rw1 allocation = (rw1) first.c;
                // Return the allocation to the allocator's pool.
                synchronized (allocator) {
                    ((rw1[]) allocator.d)[allocator.c++] = allocation;
                    allocator.b--;
                    allocator.notifyAll();
                }
                // Clearing c and d makes the released node drop both its allocation and the rest
                // of the chain.
                w3_2 head = (w3_2) this.firstNode;
                head.c = null;
                w3_2 next = (w3_2) head.d;
                head.d = null;
                this.firstNode = next;
            }
            // Node starts are compared so that readNode never stays on a released node.
            if (((w3_2) this.readNode).a < first.a) {
                this.readNode = first;
            }
        }
    }

    /**
     * Returns how many of the requested bytes fit in the target node from position, attaching an
     * allocation first if the node has none. Example: with target.b 65536 and position 65000, a
     * request of 1000 returns 536.
     */
    public final int availableWriteLength(int requested) {
        w3_2 node = (w3_2) this.target;
        if (node.c == null) {
            uw1 allocator = (uw1) this.owner;
            rw1 allocation;
            // Take a pooled allocation or create a new one, growing the pool if needed.
            synchronized (allocator) {
                int allocated = ++allocator.b;
                int available = allocator.c;
                // The last pooled allocation is reused when c > 0; otherwise a new 65536-byte one
                // is made.
                if (available > 0) {
                    rw1[] pool = (rw1[]) allocator.d;
                    available--;
                    allocator.c = available;
                    allocation = pool[available];
                    Objects.requireNonNull(allocation);
                    pool[available] = null;
                } else {
                    allocation = new rw1(new byte[65536]);
                    rw1[] pool = (rw1[]) allocator.d;
                    int length = pool.length;
                    // The pool array doubles once more allocations are outstanding than it can
                    // hold, leaving room for discardTo to push every one of them back.
                    if (allocated > length) {
                        allocator.d = (rw1[]) Arrays.copyOf(pool, length + length);
                    }
                }
            }
            // The new node starts at the target's b and is linked as its successor.
            w3_2 next = new w3_2(((w3_2) this.target).b);
            node.c = allocation;
            node.d = next;
        }
        return Math.min(requested, (int) (((w3_2) this.target).b - position));
    }
}
