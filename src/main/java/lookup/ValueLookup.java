package lookup;

import java.util.Optional;

public interface ValueLookup {
    Optional<Object> findOptional(Object key);
}
