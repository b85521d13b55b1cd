/*
 * Immutable event carrying an ImageSource; it rejects a null source and bases equality and hashing
 * on that source.
 */
package unnamed;

final class ImageChangedEvent extends ImageEvent {
    private final ImageSource imageSource;

    public ImageChangedEvent(ImageSource imageSource2) {
        if (imageSource2 != null) {
            this.imageSource = imageSource2;
            return;
        }
        throw new NullPointerException("Null imageSource");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any ImageEvent with an equal source counts as equal, whatever its subclass.
        if (obj instanceof ImageEvent) {
            return this.imageSource.equals(((ImageEvent) obj).getImageSource());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.imageSource.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.imageSource);
        // 31 is the fixed text length: 30 characters of prefix plus 1 for the closing brace.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 31);
        sb.append("ImageChangedEvent{imageSource=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final ImageSource getImageSource() {
        return this.imageSource;
    }
}
