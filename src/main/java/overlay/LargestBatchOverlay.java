/*
 * Immutable value holder that pairs a Mutation with a largest batch id and implements Overlay with
 * value-based equality.
 */
package overlay;

import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Overlay;

public final class LargestBatchOverlay extends Overlay {
    public final int largestBatchId;
    public final Mutation mutation;

    public LargestBatchOverlay(int largestBatchId, Mutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    @Override // com.google.firebase.firestore.model.mutation.Overlay
    public final int getLargestBatchId() {
        return this.largestBatchId;
    }

    @Override // com.google.firebase.firestore.model.mutation.Overlay
    public final Mutation getMutation() {
        return this.mutation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof Overlay) {
                Overlay overlay = (Overlay) obj;
                // Compares through the Overlay getters, so an instance equals any Overlay
                // implementation that has the same id and an equal mutation. mutation must be
                // non-null here.
                return this.largestBatchId == overlay.getLargestBatchId() && this.mutation.equals(overlay.getMutation());
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow. For example, id 1 gives 1 ^ 1000003 = 1000002, which
        // is multiplied by 1000003 and then XOR-ed with the mutation's hash.
        return ((this.largestBatchId ^ 1000003) * 1000003) ^ this.mutation.hashCode();
    }

    @Override
    public final String toString() {
        return "Overlay{largestBatchId=" + this.largestBatchId + ", mutation=" + this.mutation + "}";
    }
}
