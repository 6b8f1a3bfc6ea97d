/*
 * Marshals each entity record to XML with JAXB and unmarshals it into a new object of the same
 * class. It then checks that LicenseKey, ActivationRequest and NodeKey keep the values the test
 * set on them, including creation time, expiry date, options and MAC addresses.
 */
package ch.schiller.licensing.simple.entity;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;

import javax.xml.bind.JAXB;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EntityXmlTest {
    /** Writes the record to XML and reads it back. */
    private static <T> T readBack(T entity) {
        final StringWriter xml = new StringWriter();
        JAXB.marshal(entity, xml);
        // getClass() returns a wildcard class type, so the cast to Class<T> lets unmarshal return
        // T, and it holds because it is the entity's own runtime class.
        @SuppressWarnings("unchecked")
        final Class<T> type = (Class<T>) entity.getClass();
        return JAXB.unmarshal(new StringReader(xml.toString()), type);
    }

    @Test
    void recordsKeepTheirValuesThroughXml() {
        final LicenseKey licenseKey = new LicenseKey("Security", "A11A8242A972E442", "ABCD-EF01");
        licenseKey.setCreationTime(LocalDateTime.of(2026, 3, 4, 5, 6, 7));
        licenseKey.setOption(2);
        licenseKey.setOption(9);
        // Setting option 2 a second time must not add an entry, since the expected set below holds
        // only options 2 and 9.
        licenseKey.setOption(2);
        final LicenseKey readKey = readBack(licenseKey);
        assertEquals(licenseKey, readKey);
        assertEquals(licenseKey.getCreationTime(), readKey.getCreationTime());
        // The expected set compares Option objects by number, so new instances match the options
        // read back.
        assertEquals(Set.of(new Option(2), new Option(9)), readKey.getOptions());

        final ActivationRequest request = new ActivationRequest("Security", LocalDate.of(2027, 12, 31), 3);
        assertEquals(request.getExpirationDate(), readBack(request).getExpirationDate());

        final NodeKey nodeKey = new NodeKey();
        nodeKey.addMacAddress("00:1A:2B:3C:4D:5E");
        final NodeKey readNode = readBack(nodeKey);
        assertEquals(nodeKey.getHostId(), readNode.getHostId());
        assertTrue(readNode.containsMacAddress("00:1A:2B:3C:4D:5E"));
    }
}
