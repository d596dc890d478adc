package app.vpn.config;

import java.util.Locale;

class Ipv4Network {

	String address;
	int prefixLength;

	/**
	 * Converts an IP address in dotted notation to a long integer.
	 * @param address The IP address as a String in dotted notation
	 */
	static long addressToLong(String address) {
		long result = 0;
		String[] parts = address.split("\\.");
		// The first octet is parsed as long because 255 << 24 as an int would be negative. Fewer
		// than four parts throws, and an octet above 255 spills into the next octet's bits.
		result += Long.parseLong(parts[0]) << 24;
		result += Integer.parseInt(parts[1]) << 16;
		result += Integer.parseInt(parts[2]) << 8;
		result += Integer.parseInt(parts[3]);
		return result;
	}

	/**
	 * Creates an <CODE>Ipv4Network</CODE> object representing a mask in CIDR notation.
	 * @param address IP address in dotted notation
	 * @param prefixLength The prefix defining the number of bits set in the subnet mask
	 */
	public Ipv4Network(String address, int prefixLength) {
		this.prefixLength = prefixLength;
		this.address = address;
	}

	/**
	 * Creates an <CODE>Ipv4Network</CODE> object representing a mask in classic notation.
	 * @param address IP address in dotted notation
	 * @param netmask The subnet mask
	 */
	public Ipv4Network(String address, String netmask) {
		this.address = address;
		this.prefixLength = prefixLengthOf(netmask);
	}

	/**
	 * Returns the length of the prefix (in bits) of the given subnet mask. The prefix contains
	 * all the bits beginning with the most significant bit that are set.
	 * @param netmask The subnet mask (in dotted notation).
	 * @return The length of the prefix.
	 */
	public static int prefixLengthOf(String netmask) {
		int result = 32;
		long num = addressToLong(netmask);
		//adding a number with the 33th bit set ensures that num is never 0 and the loop will
		//terminate when the prefix is shifted out
		num += 0xFFFFFFFFL + 1;
		int shift = 0;
		while ((num & 0x1) == 0) {
			num >>= 1;
			shift++;
		}
		if (num == (0x1FFFFFFFFL >> shift)) {
			result = 32 - shift;
		}
		return result;
	}

	/**
	 * Normalizes this network. The previously used IP address range
	 * is converted into a normalized CIDR range. The components of
	 * this network are changed.
	 * <p>
	 * E.g. 192.168.0.23/24 becomes 192.168.0.0/24 because the lowest
	 * {@code 32 - prefixLength} bits of the address have to be clear.
	 *
	 * @return true if this network was changed by normalization, otherwise false
	 */
	public boolean normalize() {
		long netAddress = addressToLong(address);
		// Expects prefixLength from 0 to 32. At 0 the long shift by 32 leaves the low 32 bits
		// clear, so the address becomes 0.0.0.0.
		long newNetAddress = 0xFFFFFFFFL << (32 - prefixLength);
		newNetAddress = (newNetAddress & netAddress);
		if (newNetAddress != netAddress) {
			// Locale.US keeps the digits ASCII in the rebuilt dotted address.
			address = String.format(Locale.US, "%d.%d.%d.%d",
				(newNetAddress & ~0xFFFFFFL) >> 24,
				(newNetAddress & 0x00FF0000L) >> 16,
				(newNetAddress & 0x0000FF00L) >> 8,
				(newNetAddress & 0x000000FFL));
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the IP address as a long integer.
	 * @return The long integer representing the IP address.
	 */
	public long asLong() {
		return addressToLong(address);
	}

	@Override
	public String toString() {
		return String.format(Locale.ENGLISH, "%s/%d", this.address, this.prefixLength);
	}

}
