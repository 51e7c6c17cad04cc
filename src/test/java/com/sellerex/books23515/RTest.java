/*
 * Checks that every nested class of R holds int constants whose top 16 bits form a prefix unique
 * to that class, starting with byte 0x7f, and that no value repeats across classes.
 */
package com.sellerex.books23515;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsUniqueIdsUnderItsOwnPrefix() throws Exception {
        Set<Integer> prefixes = new HashSet<>(), ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // The first field sets the class's prefix, so 0x7f030001 gives 0x7f03; a class with no
            // public fields throws here.
            int prefix = type.getFields()[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            assertTrue(type.getSimpleName() + " shares its prefix", prefixes.add(prefix));
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                // Every field must share that prefix, which keeps each class's values inside one
                // 16-bit block.
                assertEquals(name, prefix, field.getInt(null) >>> 16);
                assertTrue(name + " repeats an id", ids.add(field.getInt(null)));
            }
        }
    }
}
