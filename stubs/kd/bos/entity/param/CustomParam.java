package kd.bos.entity.param;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the host platform's CustomParam: the keys to search. */
public class CustomParam {
    private final Set<String> searchKeySet = new HashSet<>();

    public Set<String> getSearchKeySet() {
        return searchKeySet;
    }
}
