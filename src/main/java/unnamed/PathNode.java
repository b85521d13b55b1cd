/*
 * Holds a path relative to a PathRoot. The root node has depth 0 and an empty path, each child
 * adds one name under its parent, and toFile resolves the result against root.path.
 */
package unnamed;

import java.io.File;

final class PathNode {
    final PathRoot root;
    public final String path;
    public final int depth;

    public PathNode(PathRoot root) {
        this.root = root;
        this.path = "";
        this.depth = 0;
    }

    public PathNode(PathRoot root, PathNode parent, String name) {
        this.root = root;
        String path = name;
        // A depth-0 parent adds no separator, so a child of the root gets "a", not "/a".
        if (parent.depth != 0) {
            String parentPath = parent.path;
            path = parentPath + "/" + name;
        }
        this.path = path;
        this.depth = parent.depth + 1;
    }

    public final File toFile() {
        return new File(this.root.path, this.path);
    }

    public final String resolveChild(String child) {
        if (this.depth == 0) {
            return child;
        }
        String parentPath = this.path;
        return parentPath + "/" + child;
    }
}
