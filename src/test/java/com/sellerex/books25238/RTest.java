/*
 * Uses reflection to check that R declares exactly eight nested classes whose fields all hold
 * distinct ids with top byte 0x7f, and that each class shares one middle type byte that no other
 * class uses.
 */
package com.sellerex.books25238;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        assertEquals(8, classes.length);
        for (Class<?> c : classes) {
            Integer type = null;
            for (Field f : c.getDeclaredFields()) {
                // Passing null to getInt works only for static int fields; any other field type
                // makes it throw.
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                if (type == null) {
                    // The first field fixes the class's type byte; for 0x7f0a0001 this gives 0x0a.
                    type = id >> 16 & 0xff;
                    assertTrue(c.getSimpleName(), types.add(type));
                }
                assertEquals(f.getName(), (int) type, id >> 16 & 0xff);
                // The id set spans all classes, so an id repeated anywhere fails.
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }
}
