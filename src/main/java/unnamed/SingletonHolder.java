/*
 * One shared instance; the private constructor stops any other from being created.
 */
package unnamed;

final class SingletonHolder {
    static final SingletonHolder INSTANCE = new SingletonHolder();

    private SingletonHolder() {
    }
}
