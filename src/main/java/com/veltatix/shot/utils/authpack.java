package com.veltatix.shot.utils;

import java.security.MessageDigest;

public class authpack {

	// First four bytes of the SHA-1 digest as a big-endian int; 0 when hashing fails.
	public static int sha1_32(byte[] input) {
		try {
			// The algorithm name "SHA1" is resolved by the installed security providers. If none
			// supplies it, getInstance throws, and the catch below turns that into a return of 0.
			MessageDigest md = MessageDigest.getInstance("SHA1");
			// The digest always covers the whole array. A change to any byte, including trailing
			// zero bytes not yet filled, changes the result.
			byte[] h = md.digest(input);

			// Each byte is masked with 0xFF before shifting so that sign extension cannot spread
			// into the higher bits. For example, digest bytes 0x9A 0x01 0x02 0x03 give 0x9A010203,
			// which is negative as an int.
			return ((h[0] & 0xFF) << 24)
					+ ((h[1] & 0xFF) << 16)
					+ ((h[2] & 0xFF) << 8)
					+ ((h[3] & 0xFF) << 0);
		} catch (Exception e) {
			// A failed digest yields 0. A search step whose expected value is 0 would then match
			// its first candidate.
			return 0;
		}
	}

	// Rebuilds the table one byte at a time: each byte takes the first value in its
	// range for which the hash of the whole array matches the expected one.
	public static byte[] A() {
		// The array length must stay 1156, because the expected values were produced with this
		// length and with unfilled positions left at zero.
		byte[] input = new byte[1156];
		int exceptedHash, i;

		// Each step sets one position and tries the values from start up to, but not including,
		// end. It stops at the first value whose hash matches. If none matches, the position keeps
		// the last value tried, which is end minus one, and the method goes on without any error.
		exceptedHash = 1569816703; /* <----- [0] */
		// Loop bounds written as 0xFFFFFFxx are negative ints. For example, 0xFFFFFFD4 is -44, so
		// this step tries -44 up to -39, and the cast to byte keeps those same signed values.
		for (i = 0xFFFFFFD4; i < 0xFFFFFFDA; i++) {
			input[0] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1711965712; /* <----- [1] */
		for (i = 0x00000021; i < 0x00000031; i++) {
			input[1] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 160052642; /* <----- [2] */
		for (i = 0x0000003A; i < 0x0000004D; i++) {
			input[2] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -11813676; /* <----- [3] */
		for (i = 0x00000008; i < 0x0000001F; i++) {
			input[3] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1859101035; /* <----- [4] */
		for (i = 0xFFFFFF95; i < 0xFFFFFFA4; i++) {
			input[4] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1298401694; /* <----- [5] */
		for (i = 0x00000064; i < 0x0000007F; i++) {
			input[5] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1131986069; /* <----- [6] */
		for (i = 0xFFFFFFE3; i < 0xFFFFFFEE; i++) {
			input[6] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 466490817; /* <----- [7] */
		for (i = 0x00000056; i < 0x00000063; i++) {
			input[7] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1312922206; /* <----- [8] */
		for (i = 0x00000040; i < 0x00000055; i++) {
			input[8] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1319816422; /* <----- [9] */
		for (i = 0xFFFFFFD0; i < 0xFFFFFFE1; i++) {
			input[9] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1286142327; /* <----- [10] */
		for (i = 0x0000000C; i < 0x00000017; i++) {
			input[10] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -368955572; /* <----- [11] */
		for (i = 0x00000079; i < 0x0000007E; i++) {
			input[11] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1931190540; /* <----- [12] */
		for (i = 0x0000005D; i < 0x00000066; i++) {
			input[12] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1922973166; /* <----- [13] */
		for (i = 0xFFFFFFC9; i < 0xFFFFFFDA; i++) {
			input[13] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1571208402; /* <----- [14] */
		for (i = 0xFFFFFF86; i < 0xFFFFFF8B; i++) {
			input[14] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 118937101; /* <----- [15] */
		for (i = 0x00000030; i < 0x0000004E; i++) {
			input[15] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 811207498; /* <----- [16] */
		for (i = 0x0000003B; i < 0x0000004A; i++) {
			input[16] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2129593857; /* <----- [17] */
		// An upper bound of 0x00000000 stops at -1. This range covers -26 through -1.
		for (i = 0xFFFFFFE6; i < 0x00000000; i++) {
			input[17] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -491786551; /* <----- [18] */
		for (i = 0x00000005; i < 0x00000019; i++) {
			input[18] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1641536648; /* <----- [19] */
		for (i = 0xFFFFFF8C; i < 0xFFFFFFA0; i++) {
			input[19] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 988912463; /* <----- [20] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF96; i++) {
			input[20] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 597613466; /* <----- [21] */
		for (i = 0x0000002C; i < 0x00000035; i++) {
			input[21] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1733068518; /* <----- [22] */
		// This range crosses zero, from -9 up to 6, and the cast to byte stays exact across it.
		for (i = 0xFFFFFFF7; i < 0x00000007; i++) {
			input[22] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1756889593; /* <----- [23] */
		for (i = 0xFFFFFF91; i < 0xFFFFFFAC; i++) {
			input[23] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1135261053; /* <----- [24] */
		for (i = 0x0000000A; i < 0x00000016; i++) {
			input[24] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1905564401; /* <----- [25] */
		for (i = 0x00000040; i < 0x00000054; i++) {
			input[25] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2048413570; /* <----- [26] */
		for (i = 0xFFFFFF92; i < 0xFFFFFFA0; i++) {
			input[26] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -618498614; /* <----- [27] */
		for (i = 0x00000040; i < 0x0000004F; i++) {
			input[27] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -546903982; /* <----- [28] */
		for (i = 0xFFFFFFCC; i < 0xFFFFFFD3; i++) {
			input[28] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1461683429; /* <----- [29] */
		for (i = 0xFFFFFFAA; i < 0xFFFFFFB0; i++) {
			input[29] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -935674199; /* <----- [30] */
		for (i = 0xFFFFFFBD; i < 0xFFFFFFD0; i++) {
			input[30] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 611144384; /* <----- [31] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF84; i++) {
			input[31] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 631391736; /* <----- [32] */
		for (i = 0xFFFFFFF3; i < 0x00000005; i++) {
			input[32] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1145742172; /* <----- [33] */
		for (i = 0x00000062; i < 0x00000071; i++) {
			input[33] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1065598717; /* <----- [34] */
		for (i = 0xFFFFFF99; i < 0xFFFFFFAB; i++) {
			input[34] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1956836968; /* <----- [35] */
		for (i = 0x00000009; i < 0x00000012; i++) {
			input[35] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -433983400; /* <----- [36] */
		// Starting at 0xFFFFFFFF means the first value tried is -1, followed by 0 through 7.
		for (i = 0xFFFFFFFF; i < 0x00000008; i++) {
			input[36] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -678908078; /* <----- [37] */
		for (i = 0xFFFFFFDE; i < 0xFFFFFFEF; i++) {
			input[37] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2008707117; /* <----- [38] */
		for (i = 0xFFFFFFDC; i < 0xFFFFFFE2; i++) {
			input[38] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1564090691; /* <----- [39] */
		for (i = 0x00000054; i < 0x00000070; i++) {
			input[39] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -78821649; /* <----- [40] */
		for (i = 0x00000002; i < 0x0000000E; i++) {
			input[40] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1565423805; /* <----- [41] */
		for (i = 0xFFFFFF98; i < 0xFFFFFFB1; i++) {
			input[41] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 543414765; /* <----- [42] */
		for (i = 0xFFFFFFE3; i < 0x00000001; i++) {
			input[42] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1938879878; /* <----- [43] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF88; i++) {
			input[43] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1572832653; /* <----- [44] */
		for (i = 0x00000074; i < 0x0000007D; i++) {
			input[44] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1874439497; /* <----- [45] */
		for (i = 0xFFFFFF8C; i < 0xFFFFFF9C; i++) {
			input[45] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 567425217; /* <----- [46] */
		for (i = 0x00000016; i < 0x00000022; i++) {
			input[46] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1610855963; /* <----- [47] */
		for (i = 0xFFFFFFC4; i < 0xFFFFFFCD; i++) {
			input[47] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1836508603; /* <----- [48] */
		for (i = 0x00000014; i < 0x0000001B; i++) {
			input[48] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -722028225; /* <----- [49] */
		for (i = 0x00000037; i < 0x00000047; i++) {
			input[49] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2065720887; /* <----- [50] */
		for (i = 0x00000077; i < 0x00000080; i++) {
			input[50] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1602039636; /* <----- [51] */
		for (i = 0xFFFFFF82; i < 0xFFFFFF96; i++) {
			input[51] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -150578426; /* <----- [52] */
		for (i = 0x0000000C; i < 0x0000001D; i++) {
			input[52] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1966768796; /* <----- [53] */
		for (i = 0xFFFFFF99; i < 0xFFFFFFB0; i++) {
			input[53] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 897035279; /* <----- [54] */
		for (i = 0xFFFFFF95; i < 0xFFFFFFAA; i++) {
			input[54] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1627965124; /* <----- [55] */
		for (i = 0x00000028; i < 0x00000034; i++) {
			input[55] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1107154492; /* <----- [56] */
		for (i = 0xFFFFFFF6; i < 0x0000000A; i++) {
			input[56] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1608884623; /* <----- [57] */
		for (i = 0xFFFFFFCB; i < 0xFFFFFFDB; i++) {
			input[57] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1098209452; /* <----- [58] */
		for (i = 0xFFFFFFA3; i < 0xFFFFFFBB; i++) {
			input[58] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 208102612; /* <----- [59] */
		for (i = 0xFFFFFFCE; i < 0xFFFFFFE2; i++) {
			input[59] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 823176207; /* <----- [60] */
		for (i = 0x00000063; i < 0x0000006E; i++) {
			input[60] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1753189556; /* <----- [61] */
		for (i = 0x00000002; i < 0x00000012; i++) {
			input[61] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2062097340; /* <----- [62] */
		for (i = 0x00000031; i < 0x0000003D; i++) {
			input[62] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 59140051; /* <----- [63] */
		for (i = 0x00000050; i < 0x00000060; i++) {
			input[63] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -646819789; /* <----- [64] */
		for (i = 0xFFFFFFD3; i < 0xFFFFFFEE; i++) {
			input[64] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1548311669; /* <----- [65] */
		for (i = 0x00000068; i < 0x00000080; i++) {
			input[65] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1364779559; /* <----- [66] */
		for (i = 0xFFFFFFEA; i < 0xFFFFFFF6; i++) {
			input[66] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 344344288; /* <----- [67] */
		for (i = 0x0000001C; i < 0x00000032; i++) {
			input[67] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -886201035; /* <----- [68] */
		for (i = 0xFFFFFFC6; i < 0xFFFFFFD4; i++) {
			input[68] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1066636587; /* <----- [69] */
		for (i = 0xFFFFFFAF; i < 0xFFFFFFBC; i++) {
			input[69] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 92105404; /* <----- [70] */
		for (i = 0x00000059; i < 0x00000071; i++) {
			input[70] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1741085953; /* <----- [71] */
		for (i = 0x00000042; i < 0x00000051; i++) {
			input[71] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -75881298; /* <----- [72] */
		for (i = 0x0000000E; i < 0x00000017; i++) {
			input[72] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2093693316; /* <----- [73] */
		for (i = 0xFFFFFFBE; i < 0xFFFFFFD0; i++) {
			input[73] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -287851833; /* <----- [74] */
		for (i = 0xFFFFFFEC; i < 0xFFFFFFF8; i++) {
			input[74] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -145286431; /* <----- [75] */
		for (i = 0x00000064; i < 0x0000007A; i++) {
			input[75] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 609896837; /* <----- [76] */
		for (i = 0x0000006F; i < 0x0000007F; i++) {
			input[76] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 632908288; /* <----- [77] */
		for (i = 0x0000005B; i < 0x00000066; i++) {
			input[77] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -756599067; /* <----- [78] */
		for (i = 0xFFFFFFF2; i < 0xFFFFFFFD; i++) {
			input[78] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1266297980; /* <----- [79] */
		for (i = 0xFFFFFF8D; i < 0xFFFFFF97; i++) {
			input[79] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1904021844; /* <----- [80] */
		for (i = 0x00000075; i < 0x00000080; i++) {
			input[80] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -770539572; /* <----- [81] */
		for (i = 0x00000038; i < 0x00000046; i++) {
			input[81] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1254163167; /* <----- [82] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8C; i++) {
			input[82] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1567566783; /* <----- [83] */
		for (i = 0xFFFFFFE5; i < 0xFFFFFFEE; i++) {
			input[83] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1029098066; /* <----- [84] */
		for (i = 0xFFFFFFC6; i < 0xFFFFFFD3; i++) {
			input[84] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1996376444; /* <----- [85] */
		for (i = 0x0000003A; i < 0x00000047; i++) {
			input[85] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 858320364; /* <----- [86] */
		for (i = 0xFFFFFF83; i < 0xFFFFFF94; i++) {
			input[86] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -144458778; /* <----- [87] */
		for (i = 0xFFFFFFD9; i < 0xFFFFFFE5; i++) {
			input[87] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 552358338; /* <----- [88] */
		for (i = 0x0000004D; i < 0x0000005D; i++) {
			input[88] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1565323544; /* <----- [89] */
		for (i = 0xFFFFFFD3; i < 0xFFFFFFE1; i++) {
			input[89] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1549620732; /* <----- [90] */
		for (i = 0x0000003E; i < 0x00000047; i++) {
			input[90] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -118376686; /* <----- [91] */
		for (i = 0xFFFFFF83; i < 0xFFFFFF9C; i++) {
			input[91] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1837061278; /* <----- [92] */
		for (i = 0x0000001D; i < 0x0000002C; i++) {
			input[92] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1784498984; /* <----- [93] */
		for (i = 0xFFFFFF91; i < 0xFFFFFFA4; i++) {
			input[93] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1567675499; /* <----- [94] */
		for (i = 0x00000045; i < 0x0000005B; i++) {
			input[94] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -486203555; /* <----- [95] */
		for (i = 0xFFFFFFF1; i < 0x00000005; i++) {
			input[95] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1450246996; /* <----- [96] */
		for (i = 0x0000002F; i < 0x0000003F; i++) {
			input[96] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1020785904; /* <----- [97] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8E; i++) {
			input[97] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 4626477; /* <----- [98] */
		for (i = 0x00000071; i < 0x00000080; i++) {
			input[98] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 731399328; /* <----- [99] */
		for (i = 0x00000042; i < 0x00000057; i++) {
			input[99] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -854895703; /* <----- [100] */
		for (i = 0x00000032; i < 0x00000040; i++) {
			input[100] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -878550163; /* <----- [101] */
		for (i = 0x00000067; i < 0x0000007D; i++) {
			input[101] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2135695671; /* <----- [102] */
		for (i = 0xFFFFFFC8; i < 0xFFFFFFDE; i++) {
			input[102] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2012842778; /* <----- [103] */
		for (i = 0x0000004A; i < 0x00000059; i++) {
			input[103] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2065759806; /* <----- [104] */
		for (i = 0xFFFFFFCD; i < 0xFFFFFFE2; i++) {
			input[104] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1215164416; /* <----- [105] */
		for (i = 0x0000002C; i < 0x0000003B; i++) {
			input[105] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 999294422; /* <----- [106] */
		for (i = 0x00000011; i < 0x0000001C; i++) {
			input[106] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -337251268; /* <----- [107] */
		for (i = 0xFFFFFFFF; i < 0x00000007; i++) {
			input[107] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -371198585; /* <----- [108] */
		for (i = 0x00000025; i < 0x0000002F; i++) {
			input[108] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 128635819; /* <----- [109] */
		for (i = 0x00000004; i < 0x00000012; i++) {
			input[109] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2033863320; /* <----- [110] */
		for (i = 0x00000029; i < 0x00000036; i++) {
			input[110] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1367833762; /* <----- [111] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF94; i++) {
			input[111] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1038916851; /* <----- [112] */
		for (i = 0x00000065; i < 0x00000077; i++) {
			input[112] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -756808994; /* <----- [113] */
		for (i = 0xFFFFFFAD; i < 0xFFFFFFB9; i++) {
			input[113] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -741351585; /* <----- [114] */
		for (i = 0x0000000B; i < 0x00000012; i++) {
			input[114] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -128899169; /* <----- [115] */
		for (i = 0x0000004D; i < 0x00000052; i++) {
			input[115] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 986876512; /* <----- [116] */
		for (i = 0x0000004F; i < 0x0000005F; i++) {
			input[116] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1339776696; /* <----- [117] */
		for (i = 0xFFFFFFCF; i < 0xFFFFFFDF; i++) {
			input[117] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 740804089; /* <----- [118] */
		for (i = 0xFFFFFFBA; i < 0xFFFFFFBE; i++) {
			input[118] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1712849234; /* <----- [119] */
		for (i = 0x0000004E; i < 0x0000005A; i++) {
			input[119] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1314160723; /* <----- [120] */
		for (i = 0x00000069; i < 0x00000080; i++) {
			input[120] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1677856733; /* <----- [121] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF94; i++) {
			input[121] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 791810739; /* <----- [122] */
		for (i = 0x00000077; i < 0x00000080; i++) {
			input[122] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 314028942; /* <----- [123] */
		for (i = 0xFFFFFFA3; i < 0xFFFFFFA6; i++) {
			input[123] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1943102387; /* <----- [124] */
		for (i = 0x0000003A; i < 0x00000040; i++) {
			input[124] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -462980816; /* <----- [125] */
		for (i = 0xFFFFFFFA; i < 0x00000017; i++) {
			input[125] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -799182076; /* <----- [126] */
		for (i = 0x00000063; i < 0x0000006D; i++) {
			input[126] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1710406191; /* <----- [127] */
		for (i = 0x00000065; i < 0x00000068; i++) {
			input[127] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1327790686; /* <----- [128] */
		for (i = 0x00000044; i < 0x00000051; i++) {
			input[128] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1162347422; /* <----- [129] */
		for (i = 0x0000006B; i < 0x0000007D; i++) {
			input[129] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 734276381; /* <----- [130] */
		for (i = 0xFFFFFFFB; i < 0x0000000A; i++) {
			input[130] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 924609669; /* <----- [131] */
		for (i = 0x00000032; i < 0x0000003E; i++) {
			input[131] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 364693295; /* <----- [132] */
		for (i = 0xFFFFFFFB; i < 0x00000011; i++) {
			input[132] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1629953423; /* <----- [133] */
		for (i = 0x0000004F; i < 0x0000005E; i++) {
			input[133] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 180646758; /* <----- [134] */
		for (i = 0x00000051; i < 0x00000061; i++) {
			input[134] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1595406539; /* <----- [135] */
		for (i = 0x00000017; i < 0x00000019; i++) {
			input[135] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1652159077; /* <----- [136] */
		for (i = 0x00000031; i < 0x0000003B; i++) {
			input[136] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 581099945; /* <----- [137] */
		for (i = 0x00000057; i < 0x00000067; i++) {
			input[137] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1152729280; /* <----- [138] */
		for (i = 0xFFFFFFEA; i < 0xFFFFFFF0; i++) {
			input[138] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -536546003; /* <----- [139] */
		for (i = 0x00000049; i < 0x00000055; i++) {
			input[139] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1319913846; /* <----- [140] */
		for (i = 0x00000064; i < 0x00000077; i++) {
			input[140] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -182893941; /* <----- [141] */
		for (i = 0xFFFFFFDA; i < 0xFFFFFFED; i++) {
			input[141] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2039910607; /* <----- [142] */
		for (i = 0xFFFFFFA9; i < 0xFFFFFFB6; i++) {
			input[142] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1694022543; /* <----- [143] */
		for (i = 0xFFFFFFC5; i < 0xFFFFFFDC; i++) {
			input[143] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2121844527; /* <----- [144] */
		for (i = 0x00000005; i < 0x0000000A; i++) {
			input[144] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2108652207; /* <----- [145] */
		for (i = 0x00000062; i < 0x00000075; i++) {
			input[145] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1212593844; /* <----- [146] */
		for (i = 0xFFFFFF9A; i < 0xFFFFFFA2; i++) {
			input[146] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1540416341; /* <----- [147] */
		for (i = 0xFFFFFF92; i < 0xFFFFFFAB; i++) {
			input[147] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 896005136; /* <----- [148] */
		for (i = 0x0000007B; i < 0x00000080; i++) {
			input[148] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -244436764; /* <----- [149] */
		for (i = 0x00000015; i < 0x00000024; i++) {
			input[149] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1592201849; /* <----- [150] */
		for (i = 0xFFFFFFB0; i < 0xFFFFFFBB; i++) {
			input[150] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1083545011; /* <----- [151] */
		for (i = 0x00000055; i < 0x0000005D; i++) {
			input[151] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1256240413; /* <----- [152] */
		for (i = 0x0000001E; i < 0x00000030; i++) {
			input[152] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1437375129; /* <----- [153] */
		for (i = 0x0000001D; i < 0x0000002C; i++) {
			input[153] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1904063570; /* <----- [154] */
		for (i = 0xFFFFFFE7; i < 0xFFFFFFF4; i++) {
			input[154] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1367329533; /* <----- [155] */
		for (i = 0x00000030; i < 0x00000032; i++) {
			input[155] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1119076271; /* <----- [156] */
		for (i = 0xFFFFFFBC; i < 0xFFFFFFCA; i++) {
			input[156] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -231592405; /* <----- [157] */
		for (i = 0xFFFFFFEA; i < 0xFFFFFFFC; i++) {
			input[157] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1640708909; /* <----- [158] */
		for (i = 0x00000015; i < 0x00000023; i++) {
			input[158] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -173896981; /* <----- [159] */
		for (i = 0xFFFFFFF3; i < 0x00000003; i++) {
			input[159] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1053009904; /* <----- [160] */
		for (i = 0x0000002E; i < 0x00000039; i++) {
			input[160] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1501259744; /* <----- [161] */
		for (i = 0xFFFFFF98; i < 0xFFFFFF9C; i++) {
			input[161] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1889852780; /* <----- [162] */
		for (i = 0x00000058; i < 0x00000073; i++) {
			input[162] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1956162976; /* <----- [163] */
		for (i = 0xFFFFFF93; i < 0xFFFFFF9D; i++) {
			input[163] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1939497227; /* <----- [164] */
		for (i = 0xFFFFFFBA; i < 0xFFFFFFC7; i++) {
			input[164] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 930436242; /* <----- [165] */
		for (i = 0x00000075; i < 0x00000080; i++) {
			input[165] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 440974264; /* <----- [166] */
		for (i = 0x00000045; i < 0x00000047; i++) {
			input[166] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 130577161; /* <----- [167] */
		for (i = 0xFFFFFF9A; i < 0xFFFFFFAF; i++) {
			input[167] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 106703942; /* <----- [168] */
		for (i = 0xFFFFFFD8; i < 0xFFFFFFEC; i++) {
			input[168] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1377543456; /* <----- [169] */
		for (i = 0xFFFFFFA2; i < 0xFFFFFFB6; i++) {
			input[169] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1320702626; /* <----- [170] */
		for (i = 0xFFFFFFF0; i < 0xFFFFFFF4; i++) {
			input[170] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1393256014; /* <----- [171] */
		for (i = 0x0000001A; i < 0x00000020; i++) {
			input[171] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -344643792; /* <----- [172] */
		for (i = 0x0000006D; i < 0x0000007B; i++) {
			input[172] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1571497851; /* <----- [173] */
		for (i = 0x00000068; i < 0x00000080; i++) {
			input[173] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1077653722; /* <----- [174] */
		for (i = 0x00000032; i < 0x00000042; i++) {
			input[174] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1584045006; /* <----- [175] */
		for (i = 0xFFFFFF83; i < 0xFFFFFF95; i++) {
			input[175] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1682230101; /* <----- [176] */
		for (i = 0x00000003; i < 0x00000011; i++) {
			input[176] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1888058526; /* <----- [177] */
		for (i = 0xFFFFFF87; i < 0xFFFFFF9F; i++) {
			input[177] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 104412295; /* <----- [178] */
		for (i = 0x00000053; i < 0x00000069; i++) {
			input[178] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -531431543; /* <----- [179] */
		for (i = 0xFFFFFF87; i < 0xFFFFFF9E; i++) {
			input[179] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -737659449; /* <----- [180] */
		for (i = 0xFFFFFF96; i < 0xFFFFFFA4; i++) {
			input[180] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -8476587; /* <----- [181] */
		for (i = 0xFFFFFFDD; i < 0xFFFFFFF6; i++) {
			input[181] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1376947235; /* <----- [182] */
		for (i = 0xFFFFFFC4; i < 0xFFFFFFD3; i++) {
			input[182] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 772330395; /* <----- [183] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF93; i++) {
			input[183] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 25694886; /* <----- [184] */
		for (i = 0x00000010; i < 0x0000001E; i++) {
			input[184] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1204254262; /* <----- [185] */
		for (i = 0xFFFFFFFA; i < 0x00000006; i++) {
			input[185] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -858056779; /* <----- [186] */
		for (i = 0x0000003B; i < 0x00000041; i++) {
			input[186] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 118622773; /* <----- [187] */
		for (i = 0x0000002D; i < 0x00000046; i++) {
			input[187] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1702454029; /* <----- [188] */
		for (i = 0xFFFFFFB8; i < 0xFFFFFFBE; i++) {
			input[188] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2066431156; /* <----- [189] */
		for (i = 0x0000000F; i < 0x00000025; i++) {
			input[189] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1815799183; /* <----- [190] */
		for (i = 0x0000003B; i < 0x00000046; i++) {
			input[190] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -69011933; /* <----- [191] */
		for (i = 0xFFFFFF93; i < 0xFFFFFFA8; i++) {
			input[191] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1583727009; /* <----- [192] */
		for (i = 0x00000008; i < 0x00000019; i++) {
			input[192] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1237636967; /* <----- [193] */
		for (i = 0x0000004B; i < 0x00000059; i++) {
			input[193] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1249220977; /* <----- [194] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8C; i++) {
			input[194] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 287851864; /* <----- [195] */
		for (i = 0x00000039; i < 0x00000051; i++) {
			input[195] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		// This step expects the same value as the step before it. It is still satisfied
		// independently, because the array has changed since then.
		exceptedHash = 287851864; /* <----- [196] */
		for (i = 0xFFFFFFF1; i < 0x0000000F; i++) {
			input[196] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 100046369; /* <----- [197] */
		for (i = 0x00000025; i < 0x0000003F; i++) {
			input[197] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -410223116; /* <----- [198] */
		for (i = 0xFFFFFFAB; i < 0xFFFFFFC1; i++) {
			input[198] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 356228010; /* <----- [199] */
		for (i = 0xFFFFFFAD; i < 0xFFFFFFBD; i++) {
			input[199] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1556363666; /* <----- [200] */
		for (i = 0xFFFFFF9B; i < 0xFFFFFFB5; i++) {
			input[200] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -504465335; /* <----- [201] */
		for (i = 0xFFFFFFFE; i < 0x00000015; i++) {
			input[201] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1089598413; /* <----- [202] */
		for (i = 0x00000012; i < 0x00000018; i++) {
			input[202] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1651271371; /* <----- [203] */
		for (i = 0x00000022; i < 0x0000002D; i++) {
			input[203] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1327516426; /* <----- [204] */
		for (i = 0xFFFFFFAD; i < 0xFFFFFFBB; i++) {
			input[204] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 14961469; /* <----- [205] */
		for (i = 0xFFFFFFF1; i < 0x0000000A; i++) {
			input[205] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -327115365; /* <----- [206] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF88; i++) {
			input[206] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 67160319; /* <----- [207] */
		for (i = 0x0000003C; i < 0x00000047; i++) {
			input[207] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2009973623; /* <----- [208] */
		for (i = 0x0000001B; i < 0x00000024; i++) {
			input[208] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -759772642; /* <----- [209] */
		for (i = 0x00000062; i < 0x0000006A; i++) {
			input[209] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1439090034; /* <----- [210] */
		for (i = 0x00000027; i < 0x0000003F; i++) {
			input[210] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1676036793; /* <----- [211] */
		for (i = 0xFFFFFF99; i < 0xFFFFFFB3; i++) {
			input[211] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -759476793; /* <----- [212] */
		for (i = 0x00000076; i < 0x0000007D; i++) {
			input[212] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -238306989; /* <----- [213] */
		for (i = 0x0000004B; i < 0x0000005F; i++) {
			input[213] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 170449302; /* <----- [214] */
		for (i = 0x0000005D; i < 0x00000066; i++) {
			input[214] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 29289824; /* <----- [215] */
		for (i = 0xFFFFFF9C; i < 0xFFFFFFAF; i++) {
			input[215] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -730222908; /* <----- [216] */
		for (i = 0xFFFFFFB5; i < 0xFFFFFFBA; i++) {
			input[216] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1200655719; /* <----- [217] */
		for (i = 0xFFFFFFE6; i < 0xFFFFFFEE; i++) {
			input[217] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1541444235; /* <----- [218] */
		for (i = 0xFFFFFFEB; i < 0xFFFFFFF5; i++) {
			input[218] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1320345582; /* <----- [219] */
		for (i = 0x00000057; i < 0x00000066; i++) {
			input[219] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 861065445; /* <----- [220] */
		for (i = 0x00000032; i < 0x0000003E; i++) {
			input[220] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1271044926; /* <----- [221] */
		for (i = 0x00000079; i < 0x0000007C; i++) {
			input[221] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1749061383; /* <----- [222] */
		for (i = 0x0000001F; i < 0x00000032; i++) {
			input[222] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 122528968; /* <----- [223] */
		for (i = 0x00000027; i < 0x00000041; i++) {
			input[223] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -142709786; /* <----- [224] */
		for (i = 0x00000007; i < 0x0000000C; i++) {
			input[224] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -196448176; /* <----- [225] */
		for (i = 0x00000078; i < 0x00000080; i++) {
			input[225] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 342202159; /* <----- [226] */
		for (i = 0xFFFFFF81; i < 0xFFFFFF98; i++) {
			input[226] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 402600586; /* <----- [227] */
		for (i = 0x00000050; i < 0x0000005D; i++) {
			input[227] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1158136142; /* <----- [228] */
		for (i = 0x0000003D; i < 0x00000055; i++) {
			input[228] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -203660992; /* <----- [229] */
		for (i = 0xFFFFFF9F; i < 0xFFFFFFB1; i++) {
			input[229] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 671014751; /* <----- [230] */
		for (i = 0xFFFFFFC3; i < 0xFFFFFFD4; i++) {
			input[230] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -966781487; /* <----- [231] */
		// This range holds a single value, so the position is set to it whether or not the hash
		// matches.
		for (i = 0xFFFFFFE1; i < 0xFFFFFFE2; i++) {
			input[231] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1612869084; /* <----- [232] */
		for (i = 0x0000003A; i < 0x0000003F; i++) {
			input[232] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1987074225; /* <----- [233] */
		for (i = 0x00000000; i < 0x00000015; i++) {
			input[233] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1864633634; /* <----- [234] */
		for (i = 0x0000000D; i < 0x00000022; i++) {
			input[234] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1296235318; /* <----- [235] */
		for (i = 0xFFFFFF89; i < 0xFFFFFF92; i++) {
			input[235] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1554705249; /* <----- [236] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFC9; i++) {
			input[236] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1143988952; /* <----- [237] */
		for (i = 0xFFFFFFF8; i < 0x00000006; i++) {
			input[237] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -887751643; /* <----- [238] */
		for (i = 0xFFFFFFDF; i < 0xFFFFFFEB; i++) {
			input[238] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1044545627; /* <----- [239] */
		for (i = 0xFFFFFFE1; i < 0xFFFFFFF4; i++) {
			input[239] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2009293001; /* <----- [240] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF84; i++) {
			input[240] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1947743281; /* <----- [241] */
		for (i = 0x00000051; i < 0x00000066; i++) {
			input[241] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1848784123; /* <----- [242] */
		for (i = 0xFFFFFFAF; i < 0xFFFFFFC5; i++) {
			input[242] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -143184220; /* <----- [243] */
		for (i = 0x0000004E; i < 0x0000005E; i++) {
			input[243] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1841222652; /* <----- [244] */
		for (i = 0xFFFFFF9A; i < 0xFFFFFFA4; i++) {
			input[244] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1895815954; /* <----- [245] */
		for (i = 0xFFFFFFA5; i < 0xFFFFFFB4; i++) {
			input[245] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1078445644; /* <----- [246] */
		for (i = 0x0000006F; i < 0x0000007F; i++) {
			input[246] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 451314051; /* <----- [247] */
		for (i = 0x00000013; i < 0x00000023; i++) {
			input[247] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1439836286; /* <----- [248] */
		for (i = 0x0000006C; i < 0x0000006E; i++) {
			input[248] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1047057282; /* <----- [249] */
		for (i = 0x0000000A; i < 0x00000013; i++) {
			input[249] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1176023328; /* <----- [250] */
		for (i = 0xFFFFFF9F; i < 0xFFFFFFB4; i++) {
			input[250] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -755074179; /* <----- [251] */
		for (i = 0x00000015; i < 0x00000028; i++) {
			input[251] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1710322899; /* <----- [252] */
		for (i = 0xFFFFFF87; i < 0xFFFFFF97; i++) {
			input[252] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1686900930; /* <----- [253] */
		for (i = 0x00000010; i < 0x00000021; i++) {
			input[253] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1727702263; /* <----- [254] */
		for (i = 0xFFFFFFE1; i < 0xFFFFFFFC; i++) {
			input[254] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -283713056; /* <----- [255] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFCA; i++) {
			input[255] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 606298287; /* <----- [256] */
		for (i = 0x00000036; i < 0x00000049; i++) {
			input[256] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1105235720; /* <----- [257] */
		for (i = 0xFFFFFFF5; i < 0x0000000E; i++) {
			input[257] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1894009643; /* <----- [258] */
		for (i = 0x0000003F; i < 0x0000004A; i++) {
			input[258] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1106169573; /* <----- [259] */
		for (i = 0xFFFFFFD8; i < 0xFFFFFFE9; i++) {
			input[259] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -177075567; /* <----- [260] */
		for (i = 0x00000043; i < 0x00000057; i++) {
			input[260] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 603051019; /* <----- [261] */
		for (i = 0x00000018; i < 0x00000022; i++) {
			input[261] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -368923821; /* <----- [262] */
		for (i = 0xFFFFFF8A; i < 0xFFFFFF9C; i++) {
			input[262] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1710622822; /* <----- [263] */
		for (i = 0x00000012; i < 0x0000001C; i++) {
			input[263] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1074143381; /* <----- [264] */
		for (i = 0x00000028; i < 0x00000035; i++) {
			input[264] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 357347253; /* <----- [265] */
		for (i = 0x0000006E; i < 0x00000076; i++) {
			input[265] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 444060337; /* <----- [266] */
		for (i = 0x00000049; i < 0x00000059; i++) {
			input[266] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -522927785; /* <----- [267] */
		for (i = 0x00000029; i < 0x00000036; i++) {
			input[267] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1015406849; /* <----- [268] */
		for (i = 0xFFFFFFFB; i < 0x00000012; i++) {
			input[268] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 383838384; /* <----- [269] */
		for (i = 0xFFFFFFC6; i < 0xFFFFFFD5; i++) {
			input[269] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2145318286; /* <----- [270] */
		for (i = 0x00000007; i < 0x00000016; i++) {
			input[270] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -221259856; /* <----- [271] */
		for (i = 0x00000012; i < 0x00000019; i++) {
			input[271] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 368959598; /* <----- [272] */
		for (i = 0xFFFFFFC2; i < 0xFFFFFFD4; i++) {
			input[272] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 667935307; /* <----- [273] */
		for (i = 0x0000001A; i < 0x00000029; i++) {
			input[273] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 201606999; /* <----- [274] */
		for (i = 0x00000052; i < 0x0000005E; i++) {
			input[274] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1682394277; /* <----- [275] */
		for (i = 0x00000075; i < 0x00000079; i++) {
			input[275] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1690020174; /* <----- [276] */
		for (i = 0xFFFFFFF1; i < 0xFFFFFFFE; i++) {
			input[276] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -93620402; /* <----- [277] */
		for (i = 0xFFFFFF86; i < 0xFFFFFFA1; i++) {
			input[277] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 972177176; /* <----- [278] */
		for (i = 0x00000009; i < 0x0000001A; i++) {
			input[278] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -592136210; /* <----- [279] */
		for (i = 0xFFFFFF96; i < 0xFFFFFFAB; i++) {
			input[279] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 162968310; /* <----- [280] */
		for (i = 0x00000055; i < 0x00000071; i++) {
			input[280] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1877854709; /* <----- [281] */
		for (i = 0xFFFFFF90; i < 0xFFFFFF98; i++) {
			input[281] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1440918544; /* <----- [282] */
		for (i = 0xFFFFFFA1; i < 0xFFFFFFB5; i++) {
			input[282] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -183334195; /* <----- [283] */
		for (i = 0xFFFFFFFB; i < 0x00000013; i++) {
			input[283] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1071725366; /* <----- [284] */
		for (i = 0x00000065; i < 0x00000070; i++) {
			input[284] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1803682717; /* <----- [285] */
		for (i = 0x00000031; i < 0x00000050; i++) {
			input[285] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -848337057; /* <----- [286] */
		for (i = 0xFFFFFFB3; i < 0xFFFFFFC4; i++) {
			input[286] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 637433035; /* <----- [287] */
		for (i = 0x00000065; i < 0x00000075; i++) {
			input[287] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -108134200; /* <----- [288] */
		for (i = 0xFFFFFF86; i < 0xFFFFFF99; i++) {
			input[288] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -55670362; /* <----- [289] */
		for (i = 0xFFFFFF86; i < 0xFFFFFF93; i++) {
			input[289] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2124743655; /* <----- [290] */
		for (i = 0xFFFFFFAE; i < 0xFFFFFFBF; i++) {
			input[290] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -851609133; /* <----- [291] */
		for (i = 0x00000067; i < 0x0000007B; i++) {
			input[291] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1870771871; /* <----- [292] */
		for (i = 0x00000019; i < 0x0000002A; i++) {
			input[292] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2042417931; /* <----- [293] */
		for (i = 0xFFFFFFF0; i < 0x00000003; i++) {
			input[293] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 993904190; /* <----- [294] */
		for (i = 0xFFFFFFB3; i < 0xFFFFFFC6; i++) {
			input[294] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1066108876; /* <----- [295] */
		for (i = 0x0000002C; i < 0x00000032; i++) {
			input[295] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1447518373; /* <----- [296] */
		for (i = 0x0000006A; i < 0x00000080; i++) {
			input[296] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1174528105; /* <----- [297] */
		for (i = 0x00000044; i < 0x00000058; i++) {
			input[297] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1427710638; /* <----- [298] */
		for (i = 0x0000005C; i < 0x0000005F; i++) {
			input[298] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 411854922; /* <----- [299] */
		for (i = 0xFFFFFFA6; i < 0xFFFFFFB4; i++) {
			input[299] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1346653512; /* <----- [300] */
		for (i = 0x0000003F; i < 0x0000004F; i++) {
			input[300] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 639296256; /* <----- [301] */
		for (i = 0x00000055; i < 0x00000063; i++) {
			input[301] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 8221072; /* <----- [302] */
		for (i = 0xFFFFFF85; i < 0xFFFFFF98; i++) {
			input[302] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2138834104; /* <----- [303] */
		for (i = 0xFFFFFF8A; i < 0xFFFFFF98; i++) {
			input[303] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1551279517; /* <----- [304] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8E; i++) {
			input[304] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 868238353; /* <----- [305] */
		for (i = 0x00000022; i < 0x0000002C; i++) {
			input[305] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 905833351; /* <----- [306] */
		for (i = 0xFFFFFFF3; i < 0x0000000E; i++) {
			input[306] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 483363762; /* <----- [307] */
		for (i = 0x00000028; i < 0x0000003A; i++) {
			input[307] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1076028138; /* <----- [308] */
		for (i = 0x00000058; i < 0x00000068; i++) {
			input[308] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 261478985; /* <----- [309] */
		for (i = 0x00000053; i < 0x0000005D; i++) {
			input[309] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 861549161; /* <----- [310] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF99; i++) {
			input[310] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -549128602; /* <----- [311] */
		for (i = 0xFFFFFFDA; i < 0xFFFFFFE8; i++) {
			input[311] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2020855370; /* <----- [312] */
		for (i = 0xFFFFFFA6; i < 0xFFFFFFB6; i++) {
			input[312] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -300793643; /* <----- [313] */
		for (i = 0xFFFFFFAE; i < 0xFFFFFFCB; i++) {
			input[313] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1157714426; /* <----- [314] */
		for (i = 0xFFFFFF8B; i < 0xFFFFFF92; i++) {
			input[314] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -272439917; /* <----- [315] */
		for (i = 0x0000006D; i < 0x0000007C; i++) {
			input[315] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1842542665; /* <----- [316] */
		for (i = 0x00000032; i < 0x00000042; i++) {
			input[316] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 729614672; /* <----- [317] */
		for (i = 0xFFFFFF88; i < 0xFFFFFF96; i++) {
			input[317] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 714529054; /* <----- [318] */
		for (i = 0xFFFFFFCE; i < 0xFFFFFFD1; i++) {
			input[318] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -136352450; /* <----- [319] */
		for (i = 0xFFFFFFEC; i < 0xFFFFFFFB; i++) {
			input[319] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1916869246; /* <----- [320] */
		for (i = 0x00000037; i < 0x00000042; i++) {
			input[320] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 437137644; /* <----- [321] */
		for (i = 0x0000000D; i < 0x00000014; i++) {
			input[321] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1618880387; /* <----- [322] */
		for (i = 0xFFFFFF87; i < 0xFFFFFF9A; i++) {
			input[322] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 359430693; /* <----- [323] */
		for (i = 0x00000052; i < 0x00000063; i++) {
			input[323] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1095553238; /* <----- [324] */
		for (i = 0xFFFFFFC3; i < 0xFFFFFFCC; i++) {
			input[324] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1722080633; /* <----- [325] */
		for (i = 0x00000018; i < 0x00000033; i++) {
			input[325] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1179865884; /* <----- [326] */
		for (i = 0x00000041; i < 0x00000044; i++) {
			input[326] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -40514791; /* <----- [327] */
		for (i = 0xFFFFFFFD; i < 0x00000007; i++) {
			input[327] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2027385590; /* <----- [328] */
		for (i = 0xFFFFFFA9; i < 0xFFFFFFC3; i++) {
			input[328] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 443528881; /* <----- [329] */
		for (i = 0xFFFFFFDA; i < 0xFFFFFFF2; i++) {
			input[329] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2137781520; /* <----- [330] */
		for (i = 0xFFFFFFD3; i < 0xFFFFFFDE; i++) {
			input[330] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1670333865; /* <----- [331] */
		for (i = 0x00000047; i < 0x00000052; i++) {
			input[331] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1857166495; /* <----- [332] */
		for (i = 0x0000000D; i < 0x00000027; i++) {
			input[332] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -802685281; /* <----- [333] */
		for (i = 0x00000002; i < 0x00000009; i++) {
			input[333] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1669656540; /* <----- [334] */
		for (i = 0x0000001F; i < 0x00000028; i++) {
			input[334] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -610176970; /* <----- [335] */
		for (i = 0xFFFFFFC2; i < 0xFFFFFFC8; i++) {
			input[335] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1619664250; /* <----- [336] */
		for (i = 0x00000075; i < 0x00000080; i++) {
			input[336] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 198206474; /* <----- [337] */
		for (i = 0xFFFFFFFB; i < 0x00000006; i++) {
			input[337] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1226214956; /* <----- [338] */
		for (i = 0x00000047; i < 0x00000057; i++) {
			input[338] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -541906128; /* <----- [339] */
		for (i = 0x0000000F; i < 0x00000016; i++) {
			input[339] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -683047967; /* <----- [340] */
		for (i = 0xFFFFFFFC; i < 0x00000011; i++) {
			input[340] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2111102791; /* <----- [341] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFC9; i++) {
			input[341] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1659334516; /* <----- [342] */
		for (i = 0xFFFFFF97; i < 0xFFFFFFA3; i++) {
			input[342] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1719923020; /* <----- [343] */
		for (i = 0x00000011; i < 0x00000025; i++) {
			input[343] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -747414317; /* <----- [344] */
		for (i = 0xFFFFFFA3; i < 0xFFFFFFB0; i++) {
			input[344] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1492433900; /* <----- [345] */
		for (i = 0xFFFFFF99; i < 0xFFFFFFA5; i++) {
			input[345] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 733342940; /* <----- [346] */
		for (i = 0xFFFFFFC3; i < 0xFFFFFFDB; i++) {
			input[346] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 91263598; /* <----- [347] */
		for (i = 0x00000071; i < 0x0000007D; i++) {
			input[347] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 768389734; /* <----- [348] */
		for (i = 0x00000073; i < 0x00000080; i++) {
			input[348] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -72509339; /* <----- [349] */
		for (i = 0xFFFFFFAF; i < 0xFFFFFFC6; i++) {
			input[349] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1815556159; /* <----- [350] */
		for (i = 0x0000006B; i < 0x00000080; i++) {
			input[350] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 800051061; /* <----- [351] */
		for (i = 0x0000004A; i < 0x0000005B; i++) {
			input[351] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1809873265; /* <----- [352] */
		for (i = 0xFFFFFFF3; i < 0x00000009; i++) {
			input[352] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1431798082; /* <----- [353] */
		for (i = 0x00000022; i < 0x00000038; i++) {
			input[353] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1083301552; /* <----- [354] */
		for (i = 0x00000056; i < 0x00000069; i++) {
			input[354] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1838428875; /* <----- [355] */
		for (i = 0xFFFFFF94; i < 0xFFFFFFA6; i++) {
			input[355] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1326782357; /* <----- [356] */
		for (i = 0x0000006F; i < 0x00000080; i++) {
			input[356] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1368280887; /* <----- [357] */
		for (i = 0x00000037; i < 0x0000004C; i++) {
			input[357] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 104610463; /* <----- [358] */
		for (i = 0x00000057; i < 0x00000069; i++) {
			input[358] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -415023607; /* <----- [359] */
		for (i = 0x00000029; i < 0x00000044; i++) {
			input[359] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2125727236; /* <----- [360] */
		for (i = 0xFFFFFF85; i < 0xFFFFFF92; i++) {
			input[360] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2125727236; /* <----- [361] */
		for (i = 0xFFFFFFFD; i < 0x00000009; i++) {
			input[361] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1988408292; /* <----- [362] */
		for (i = 0x00000060; i < 0x0000006F; i++) {
			input[362] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -944221198; /* <----- [363] */
		for (i = 0xFFFFFFB8; i < 0xFFFFFFCD; i++) {
			input[363] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1939417277; /* <----- [364] */
		for (i = 0x00000014; i < 0x00000025; i++) {
			input[364] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -499579219; /* <----- [365] */
		for (i = 0xFFFFFFEA; i < 0xFFFFFFFB; i++) {
			input[365] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1313243159; /* <----- [366] */
		for (i = 0xFFFFFFC1; i < 0xFFFFFFD8; i++) {
			input[366] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -123380819; /* <----- [367] */
		for (i = 0xFFFFFFDA; i < 0xFFFFFFE8; i++) {
			input[367] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -180644650; /* <----- [368] */
		for (i = 0x00000038; i < 0x0000004E; i++) {
			input[368] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1714391928; /* <----- [369] */
		for (i = 0xFFFFFF96; i < 0xFFFFFFA1; i++) {
			input[369] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1056228567; /* <----- [370] */
		for (i = 0xFFFFFFE1; i < 0xFFFFFFF9; i++) {
			input[370] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1392853373; /* <----- [371] */
		for (i = 0x0000000E; i < 0x0000001B; i++) {
			input[371] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -52185662; /* <----- [372] */
		for (i = 0xFFFFFFD4; i < 0xFFFFFFDF; i++) {
			input[372] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1075930154; /* <----- [373] */
		for (i = 0x0000004E; i < 0x0000005E; i++) {
			input[373] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 38195666; /* <----- [374] */
		for (i = 0x00000036; i < 0x0000004D; i++) {
			input[374] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1392767472; /* <----- [375] */
		for (i = 0xFFFFFFE0; i < 0xFFFFFFF1; i++) {
			input[375] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -259418430; /* <----- [376] */
		for (i = 0xFFFFFFDB; i < 0xFFFFFFE5; i++) {
			input[376] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1930026651; /* <----- [377] */
		for (i = 0xFFFFFF9C; i < 0xFFFFFFAC; i++) {
			input[377] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 303519751; /* <----- [378] */
		for (i = 0x00000067; i < 0x0000007A; i++) {
			input[378] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1997322626; /* <----- [379] */
		for (i = 0xFFFFFF99; i < 0xFFFFFFA6; i++) {
			input[379] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 764246796; /* <----- [380] */
		for (i = 0x00000031; i < 0x00000046; i++) {
			input[380] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 749305140; /* <----- [381] */
		for (i = 0x0000001D; i < 0x00000037; i++) {
			input[381] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1881393990; /* <----- [382] */
		for (i = 0x0000000C; i < 0x00000015; i++) {
			input[382] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1728190785; /* <----- [383] */
		for (i = 0x0000003A; i < 0x00000040; i++) {
			input[383] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 457307539; /* <----- [384] */
		for (i = 0x00000079; i < 0x0000007E; i++) {
			input[384] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1083656072; /* <----- [385] */
		for (i = 0x00000034; i < 0x00000042; i++) {
			input[385] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1083656072; /* <----- [386] */
		for (i = 0xFFFFFFFA; i < 0x00000005; i++) {
			input[386] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 793926172; /* <----- [387] */
		for (i = 0xFFFFFFA2; i < 0xFFFFFFB3; i++) {
			input[387] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1961259801; /* <----- [388] */
		for (i = 0xFFFFFF90; i < 0xFFFFFF9F; i++) {
			input[388] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1860033449; /* <----- [389] */
		for (i = 0x00000033; i < 0x00000045; i++) {
			input[389] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -911359908; /* <----- [390] */
		for (i = 0xFFFFFFA7; i < 0xFFFFFFAA; i++) {
			input[390] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1083346378; /* <----- [391] */
		for (i = 0x00000058; i < 0x00000064; i++) {
			input[391] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1498835921; /* <----- [392] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8B; i++) {
			input[392] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 200181746; /* <----- [393] */
		for (i = 0xFFFFFFEE; i < 0xFFFFFFFB; i++) {
			input[393] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1948030264; /* <----- [394] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF87; i++) {
			input[394] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 472595383; /* <----- [395] */
		for (i = 0x0000003E; i < 0x00000058; i++) {
			input[395] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1094720504; /* <----- [396] */
		for (i = 0x0000006D; i < 0x0000007D; i++) {
			input[396] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1994405896; /* <----- [397] */
		for (i = 0xFFFFFFF7; i < 0x00000007; i++) {
			input[397] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1944000057; /* <----- [398] */
		for (i = 0x00000015; i < 0x00000021; i++) {
			input[398] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -408787454; /* <----- [399] */
		for (i = 0xFFFFFFF4; i < 0x00000012; i++) {
			input[399] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2045717956; /* <----- [400] */
		for (i = 0xFFFFFFDB; i < 0xFFFFFFEE; i++) {
			input[400] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1798542773; /* <----- [401] */
		for (i = 0x00000029; i < 0x00000039; i++) {
			input[401] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1651859719; /* <----- [402] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF93; i++) {
			input[402] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1310245980; /* <----- [403] */
		for (i = 0x00000075; i < 0x00000080; i++) {
			input[403] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1749529444; /* <----- [404] */
		for (i = 0xFFFFFF93; i < 0xFFFFFFAD; i++) {
			input[404] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1129916074; /* <----- [405] */
		for (i = 0x0000006F; i < 0x00000079; i++) {
			input[405] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1738168306; /* <----- [406] */
		for (i = 0xFFFFFFBA; i < 0xFFFFFFC3; i++) {
			input[406] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1725691933; /* <----- [407] */
		for (i = 0xFFFFFFAE; i < 0xFFFFFFCC; i++) {
			input[407] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1805612352; /* <----- [408] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF85; i++) {
			input[408] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1958397722; /* <----- [409] */
		for (i = 0xFFFFFFB8; i < 0xFFFFFFCA; i++) {
			input[409] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -165836197; /* <----- [410] */
		for (i = 0xFFFFFFA8; i < 0xFFFFFFBD; i++) {
			input[410] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1876994732; /* <----- [411] */
		for (i = 0x00000064; i < 0x0000006F; i++) {
			input[411] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1035500311; /* <----- [412] */
		for (i = 0x0000004B; i < 0x00000062; i++) {
			input[412] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -550032158; /* <----- [413] */
		for (i = 0xFFFFFFC6; i < 0xFFFFFFD8; i++) {
			input[413] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2015071881; /* <----- [414] */
		for (i = 0x00000079; i < 0x0000007F; i++) {
			input[414] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1840624353; /* <----- [415] */
		for (i = 0x00000069; i < 0x0000007B; i++) {
			input[415] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -171382845; /* <----- [416] */
		for (i = 0x00000009; i < 0x00000012; i++) {
			input[416] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 379505547; /* <----- [417] */
		for (i = 0x0000002C; i < 0x0000003B; i++) {
			input[417] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2113422300; /* <----- [418] */
		for (i = 0x00000050; i < 0x00000066; i++) {
			input[418] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -609345215; /* <----- [419] */
		for (i = 0xFFFFFFF3; i < 0xFFFFFFF8; i++) {
			input[419] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1605515290; /* <----- [420] */
		for (i = 0xFFFFFFF5; i < 0xFFFFFFFF; i++) {
			input[420] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -336771797; /* <----- [421] */
		for (i = 0x00000079; i < 0x00000080; i++) {
			input[421] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 517622214; /* <----- [422] */
		for (i = 0xFFFFFFC0; i < 0xFFFFFFD0; i++) {
			input[422] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -454454124; /* <----- [423] */
		for (i = 0x0000002A; i < 0x00000033; i++) {
			input[423] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1306351818; /* <----- [424] */
		for (i = 0x00000041; i < 0x00000051; i++) {
			input[424] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1411730701; /* <----- [425] */
		for (i = 0x00000065; i < 0x00000069; i++) {
			input[425] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1658317254; /* <----- [426] */
		for (i = 0x00000025; i < 0x0000002D; i++) {
			input[426] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2139464549; /* <----- [427] */
		for (i = 0x00000030; i < 0x00000040; i++) {
			input[427] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2081448432; /* <----- [428] */
		for (i = 0xFFFFFFFC; i < 0x0000000B; i++) {
			input[428] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -172002161; /* <----- [429] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF85; i++) {
			input[429] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1129089120; /* <----- [430] */
		for (i = 0x00000062; i < 0x00000071; i++) {
			input[430] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 396970527; /* <----- [431] */
		for (i = 0x00000044; i < 0x00000055; i++) {
			input[431] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 306343096; /* <----- [432] */
		for (i = 0x00000008; i < 0x0000001A; i++) {
			input[432] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1038819174; /* <----- [433] */
		for (i = 0xFFFFFFB9; i < 0xFFFFFFC8; i++) {
			input[433] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1287906178; /* <----- [434] */
		for (i = 0xFFFFFF9B; i < 0xFFFFFFB7; i++) {
			input[434] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -396124043; /* <----- [435] */
		for (i = 0xFFFFFFAE; i < 0xFFFFFFB9; i++) {
			input[435] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1696764550; /* <----- [436] */
		for (i = 0x0000001C; i < 0x0000002B; i++) {
			input[436] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -201141570; /* <----- [437] */
		for (i = 0xFFFFFFD9; i < 0xFFFFFFE7; i++) {
			input[437] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 175704105; /* <----- [438] */
		for (i = 0x0000005B; i < 0x0000006C; i++) {
			input[438] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -213354707; /* <----- [439] */
		for (i = 0xFFFFFF88; i < 0xFFFFFF9A; i++) {
			input[439] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -974677921; /* <----- [440] */
		for (i = 0xFFFFFF91; i < 0xFFFFFF9D; i++) {
			input[440] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1105810886; /* <----- [441] */
		for (i = 0xFFFFFF9B; i < 0xFFFFFFA5; i++) {
			input[441] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -246800052; /* <----- [442] */
		for (i = 0x00000011; i < 0x00000020; i++) {
			input[442] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1310929770; /* <----- [443] */
		for (i = 0x00000000; i < 0x00000015; i++) {
			input[443] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1654609049; /* <----- [444] */
		for (i = 0x0000006F; i < 0x00000076; i++) {
			input[444] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1726135945; /* <----- [445] */
		for (i = 0x00000055; i < 0x00000062; i++) {
			input[445] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1584822502; /* <----- [446] */
		for (i = 0xFFFFFFD7; i < 0xFFFFFFE8; i++) {
			input[446] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 153933294; /* <----- [447] */
		for (i = 0x00000036; i < 0x00000050; i++) {
			input[447] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -657873283; /* <----- [448] */
		for (i = 0xFFFFFF94; i < 0xFFFFFFB2; i++) {
			input[448] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1863673297; /* <----- [449] */
		for (i = 0x00000049; i < 0x0000005C; i++) {
			input[449] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -974997752; /* <----- [450] */
		for (i = 0xFFFFFFE0; i < 0xFFFFFFEA; i++) {
			input[450] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -790547743; /* <----- [451] */
		for (i = 0xFFFFFFCF; i < 0xFFFFFFDE; i++) {
			input[451] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1115541017; /* <----- [452] */
		for (i = 0x00000018; i < 0x00000031; i++) {
			input[452] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1293973762; /* <----- [453] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF89; i++) {
			input[453] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2140751285; /* <----- [454] */
		for (i = 0x00000024; i < 0x00000036; i++) {
			input[454] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2121767319; /* <----- [455] */
		for (i = 0x00000065; i < 0x0000007A; i++) {
			input[455] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1768239236; /* <----- [456] */
		for (i = 0x00000024; i < 0x00000037; i++) {
			input[456] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1617166896; /* <----- [457] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF88; i++) {
			input[457] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -433147722; /* <----- [458] */
		for (i = 0xFFFFFFC1; i < 0xFFFFFFCB; i++) {
			input[458] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1879221948; /* <----- [459] */
		for (i = 0xFFFFFFE8; i < 0xFFFFFFFB; i++) {
			input[459] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 821745332; /* <----- [460] */
		for (i = 0xFFFFFFFD; i < 0x00000011; i++) {
			input[460] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1209751454; /* <----- [461] */
		for (i = 0xFFFFFFFC; i < 0x0000000F; i++) {
			input[461] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -113600177; /* <----- [462] */
		for (i = 0x00000012; i < 0x0000002B; i++) {
			input[462] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1472573642; /* <----- [463] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF93; i++) {
			input[463] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1120912072; /* <----- [464] */
		for (i = 0x0000003F; i < 0x00000053; i++) {
			input[464] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 372157500; /* <----- [465] */
		for (i = 0x00000019; i < 0x0000002B; i++) {
			input[465] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1231908365; /* <----- [466] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF89; i++) {
			input[466] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1157663351; /* <----- [467] */
		for (i = 0x0000002C; i < 0x0000003D; i++) {
			input[467] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1571024323; /* <----- [468] */
		for (i = 0x0000003C; i < 0x00000044; i++) {
			input[468] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1452258001; /* <----- [469] */
		for (i = 0x00000058; i < 0x00000061; i++) {
			input[469] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1325127077; /* <----- [470] */
		for (i = 0x00000055; i < 0x00000066; i++) {
			input[470] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1499705843; /* <----- [471] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFC2; i++) {
			input[471] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1872288350; /* <----- [472] */
		for (i = 0x00000064; i < 0x00000073; i++) {
			input[472] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1382760137; /* <----- [473] */
		for (i = 0xFFFFFFDE; i < 0xFFFFFFEF; i++) {
			input[473] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1137671007; /* <----- [474] */
		for (i = 0x00000020; i < 0x00000030; i++) {
			input[474] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -393882827; /* <----- [475] */
		for (i = 0xFFFFFFD4; i < 0xFFFFFFDD; i++) {
			input[475] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -142437082; /* <----- [476] */
		for (i = 0xFFFFFFC5; i < 0xFFFFFFDC; i++) {
			input[476] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2048031794; /* <----- [477] */
		for (i = 0x00000072; i < 0x00000078; i++) {
			input[477] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1781112867; /* <----- [478] */
		for (i = 0xFFFFFFFF; i < 0x00000007; i++) {
			input[478] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -676289185; /* <----- [479] */
		for (i = 0x0000001A; i < 0x00000034; i++) {
			input[479] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 446813546; /* <----- [480] */
		for (i = 0xFFFFFFFC; i < 0x0000000D; i++) {
			input[480] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 672490413; /* <----- [481] */
		for (i = 0x00000051; i < 0x00000064; i++) {
			input[481] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1798569673; /* <----- [482] */
		for (i = 0xFFFFFFCC; i < 0xFFFFFFE3; i++) {
			input[482] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2075734770; /* <----- [483] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF85; i++) {
			input[483] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -718760185; /* <----- [484] */
		for (i = 0x00000071; i < 0x0000007C; i++) {
			input[484] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1049827070; /* <----- [485] */
		for (i = 0x00000030; i < 0x0000003E; i++) {
			input[485] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -642170076; /* <----- [486] */
		for (i = 0xFFFFFF92; i < 0xFFFFFF9C; i++) {
			input[486] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1449388250; /* <----- [487] */
		for (i = 0xFFFFFFF6; i < 0xFFFFFFFA; i++) {
			input[487] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -571998567; /* <----- [488] */
		for (i = 0x0000004D; i < 0x00000056; i++) {
			input[488] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1844762885; /* <----- [489] */
		for (i = 0xFFFFFFDA; i < 0xFFFFFFF3; i++) {
			input[489] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1188620472; /* <----- [490] */
		for (i = 0x0000002B; i < 0x00000040; i++) {
			input[490] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1234766455; /* <----- [491] */
		for (i = 0xFFFFFFE5; i < 0xFFFFFFF8; i++) {
			input[491] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 216721026; /* <----- [492] */
		for (i = 0x00000046; i < 0x00000055; i++) {
			input[492] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1290325944; /* <----- [493] */
		for (i = 0x00000056; i < 0x00000059; i++) {
			input[493] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 361461181; /* <----- [494] */
		for (i = 0x00000006; i < 0x00000019; i++) {
			input[494] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -773433903; /* <----- [495] */
		for (i = 0x0000005D; i < 0x00000063; i++) {
			input[495] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1811985558; /* <----- [496] */
		for (i = 0x00000057; i < 0x0000005B; i++) {
			input[496] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1296007612; /* <----- [497] */
		for (i = 0x00000006; i < 0x0000000A; i++) {
			input[497] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -259141829; /* <----- [498] */
		for (i = 0xFFFFFFDE; i < 0xFFFFFFED; i++) {
			input[498] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2117264782; /* <----- [499] */
		for (i = 0x00000007; i < 0x00000014; i++) {
			input[499] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2106399832; /* <----- [500] */
		for (i = 0x00000056; i < 0x00000069; i++) {
			input[500] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 40466690; /* <----- [501] */
		for (i = 0x00000049; i < 0x00000063; i++) {
			input[501] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1992841189; /* <----- [502] */
		for (i = 0xFFFFFFFF; i < 0x00000005; i++) {
			input[502] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1721927422; /* <----- [503] */
		for (i = 0x00000026; i < 0x0000003C; i++) {
			input[503] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1107076401; /* <----- [504] */
		for (i = 0x0000005B; i < 0x00000071; i++) {
			input[504] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 612427396; /* <----- [505] */
		for (i = 0xFFFFFFAA; i < 0xFFFFFFC5; i++) {
			input[505] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2115840946; /* <----- [506] */
		for (i = 0xFFFFFF90; i < 0xFFFFFF96; i++) {
			input[506] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1172182984; /* <----- [507] */
		for (i = 0xFFFFFFD7; i < 0xFFFFFFE6; i++) {
			input[507] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -493910489; /* <----- [508] */
		for (i = 0xFFFFFFAE; i < 0xFFFFFFBA; i++) {
			input[508] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1158941989; /* <----- [509] */
		for (i = 0xFFFFFFBA; i < 0xFFFFFFCB; i++) {
			input[509] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -242183218; /* <----- [510] */
		for (i = 0x00000076; i < 0x0000007B; i++) {
			input[510] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 228587869; /* <----- [511] */
		for (i = 0x00000044; i < 0x0000005C; i++) {
			input[511] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1113789484; /* <----- [512] */
		for (i = 0x0000006E; i < 0x00000080; i++) {
			input[512] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 708028061; /* <----- [513] */
		for (i = 0xFFFFFFE9; i < 0xFFFFFFFC; i++) {
			input[513] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 653008143; /* <----- [514] */
		for (i = 0x00000051; i < 0x00000059; i++) {
			input[514] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1551658908; /* <----- [515] */
		for (i = 0x0000005B; i < 0x0000005F; i++) {
			input[515] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1090122163; /* <----- [516] */
		for (i = 0xFFFFFFD8; i < 0xFFFFFFE5; i++) {
			input[516] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1989443923; /* <----- [517] */
		for (i = 0xFFFFFFB9; i < 0xFFFFFFD0; i++) {
			input[517] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -913313808; /* <----- [518] */
		for (i = 0xFFFFFFE3; i < 0xFFFFFFF3; i++) {
			input[518] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 9645296; /* <----- [519] */
		for (i = 0x00000019; i < 0x00000021; i++) {
			input[519] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -929745928; /* <----- [520] */
		for (i = 0x00000020; i < 0x00000039; i++) {
			input[520] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 568795525; /* <----- [521] */
		for (i = 0x00000078; i < 0x00000080; i++) {
			input[521] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 626113392; /* <----- [522] */
		for (i = 0xFFFFFFDD; i < 0xFFFFFFE5; i++) {
			input[522] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1276982124; /* <----- [523] */
		for (i = 0x00000009; i < 0x00000011; i++) {
			input[523] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2117446902; /* <----- [524] */
		for (i = 0x00000030; i < 0x0000004D; i++) {
			input[524] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 334791663; /* <----- [525] */
		for (i = 0x00000056; i < 0x0000005B; i++) {
			input[525] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1794013651; /* <----- [526] */
		for (i = 0x0000000A; i < 0x0000000E; i++) {
			input[526] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1948771273; /* <----- [527] */
		for (i = 0x00000012; i < 0x00000021; i++) {
			input[527] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1138433144; /* <----- [528] */
		for (i = 0x0000000D; i < 0x0000001B; i++) {
			input[528] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1759418935; /* <----- [529] */
		for (i = 0xFFFFFF8A; i < 0xFFFFFF90; i++) {
			input[529] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -447785275; /* <----- [530] */
		for (i = 0xFFFFFFB1; i < 0xFFFFFFB6; i++) {
			input[530] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1879340319; /* <----- [531] */
		for (i = 0x00000069; i < 0x0000007C; i++) {
			input[531] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 165835809; /* <----- [532] */
		for (i = 0xFFFFFFC4; i < 0xFFFFFFD4; i++) {
			input[532] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1912073448; /* <----- [533] */
		for (i = 0x00000024; i < 0x00000030; i++) {
			input[533] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 457094164; /* <----- [534] */
		for (i = 0x00000042; i < 0x0000005B; i++) {
			input[534] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -163154018; /* <----- [535] */
		for (i = 0xFFFFFFD1; i < 0xFFFFFFDC; i++) {
			input[535] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 950192580; /* <----- [536] */
		for (i = 0x00000077; i < 0x00000080; i++) {
			input[536] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1386665799; /* <----- [537] */
		for (i = 0xFFFFFFC4; i < 0xFFFFFFD6; i++) {
			input[537] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 282218853; /* <----- [538] */
		for (i = 0xFFFFFFA9; i < 0xFFFFFFB1; i++) {
			input[538] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -906075375; /* <----- [539] */
		for (i = 0x0000005F; i < 0x00000069; i++) {
			input[539] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1926526745; /* <----- [540] */
		for (i = 0xFFFFFFD5; i < 0xFFFFFFEC; i++) {
			input[540] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1416601507; /* <----- [541] */
		for (i = 0x0000003B; i < 0x00000053; i++) {
			input[541] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1419039485; /* <----- [542] */
		for (i = 0xFFFFFFD3; i < 0xFFFFFFE1; i++) {
			input[542] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1131710900; /* <----- [543] */
		for (i = 0xFFFFFFA5; i < 0xFFFFFFA7; i++) {
			input[543] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -358663121; /* <----- [544] */
		for (i = 0xFFFFFF8B; i < 0xFFFFFFA2; i++) {
			input[544] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -612946568; /* <----- [545] */
		for (i = 0xFFFFFFB4; i < 0xFFFFFFBC; i++) {
			input[545] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 55336212; /* <----- [546] */
		for (i = 0xFFFFFF85; i < 0xFFFFFF99; i++) {
			input[546] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1359461694; /* <----- [547] */
		for (i = 0x00000015; i < 0x00000023; i++) {
			input[547] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1158261278; /* <----- [548] */
		for (i = 0x0000005C; i < 0x00000073; i++) {
			input[548] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -719009334; /* <----- [549] */
		for (i = 0xFFFFFFD4; i < 0xFFFFFFDE; i++) {
			input[549] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1031506527; /* <----- [550] */
		for (i = 0xFFFFFF8D; i < 0xFFFFFF9E; i++) {
			input[550] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -892934162; /* <----- [551] */
		for (i = 0xFFFFFFEC; i < 0xFFFFFFF8; i++) {
			input[551] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1583285832; /* <----- [552] */
		for (i = 0xFFFFFFCA; i < 0xFFFFFFD3; i++) {
			input[552] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -476211804; /* <----- [553] */
		for (i = 0xFFFFFFB2; i < 0xFFFFFFBD; i++) {
			input[553] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -136438144; /* <----- [554] */
		for (i = 0x00000055; i < 0x00000069; i++) {
			input[554] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 440272669; /* <----- [555] */
		for (i = 0xFFFFFFDA; i < 0xFFFFFFE6; i++) {
			input[555] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1646103974; /* <----- [556] */
		for (i = 0xFFFFFF9A; i < 0xFFFFFFAA; i++) {
			input[556] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 767880787; /* <----- [557] */
		for (i = 0x00000019; i < 0x0000002D; i++) {
			input[557] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1962111203; /* <----- [558] */
		for (i = 0xFFFFFF97; i < 0xFFFFFFAC; i++) {
			input[558] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1285113084; /* <----- [559] */
		for (i = 0x0000006B; i < 0x00000080; i++) {
			input[559] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -214154311; /* <----- [560] */
		for (i = 0x0000003C; i < 0x00000054; i++) {
			input[560] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 906103591; /* <----- [561] */
		for (i = 0xFFFFFFB0; i < 0xFFFFFFBD; i++) {
			input[561] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1062160776; /* <----- [562] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFC4; i++) {
			input[562] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 352034816; /* <----- [563] */
		for (i = 0x00000014; i < 0x0000002C; i++) {
			input[563] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 185211185; /* <----- [564] */
		for (i = 0xFFFFFFAA; i < 0xFFFFFFC1; i++) {
			input[564] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2000583413; /* <----- [565] */
		for (i = 0x0000004A; i < 0x00000056; i++) {
			input[565] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 308753601; /* <----- [566] */
		for (i = 0xFFFFFF92; i < 0xFFFFFF9A; i++) {
			input[566] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 414669079; /* <----- [567] */
		for (i = 0xFFFFFF9C; i < 0xFFFFFFAC; i++) {
			input[567] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1066226601; /* <----- [568] */
		for (i = 0xFFFFFFAF; i < 0xFFFFFFC0; i++) {
			input[568] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 80547589; /* <----- [569] */
		for (i = 0xFFFFFFF1; i < 0x00000000; i++) {
			input[569] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -53174536; /* <----- [570] */
		for (i = 0xFFFFFFEE; i < 0x00000004; i++) {
			input[570] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1986453894; /* <----- [571] */
		for (i = 0x00000009; i < 0x00000023; i++) {
			input[571] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -362912560; /* <----- [572] */
		for (i = 0x0000000E; i < 0x00000029; i++) {
			input[572] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1622660856; /* <----- [573] */
		for (i = 0xFFFFFFD6; i < 0xFFFFFFE5; i++) {
			input[573] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1326779096; /* <----- [574] */
		for (i = 0xFFFFFFDD; i < 0xFFFFFFE8; i++) {
			input[574] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -385271059; /* <----- [575] */
		for (i = 0xFFFFFFA1; i < 0xFFFFFFB3; i++) {
			input[575] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1503405863; /* <----- [576] */
		for (i = 0x0000006B; i < 0x00000078; i++) {
			input[576] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1569869779; /* <----- [577] */
		for (i = 0xFFFFFF85; i < 0xFFFFFF93; i++) {
			input[577] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 222630044; /* <----- [578] */
		for (i = 0x0000007C; i < 0x00000080; i++) {
			input[578] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 767823471; /* <----- [579] */
		for (i = 0xFFFFFFF7; i < 0xFFFFFFFE; i++) {
			input[579] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1269658275; /* <----- [580] */
		for (i = 0xFFFFFFE9; i < 0xFFFFFFF4; i++) {
			input[580] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -163458942; /* <----- [581] */
		for (i = 0x00000072; i < 0x00000080; i++) {
			input[581] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -761711641; /* <----- [582] */
		for (i = 0x0000002F; i < 0x00000040; i++) {
			input[582] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1584425997; /* <----- [583] */
		for (i = 0x00000069; i < 0x00000077; i++) {
			input[583] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1320910419; /* <----- [584] */
		for (i = 0x0000002B; i < 0x0000003F; i++) {
			input[584] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -100106331; /* <----- [585] */
		for (i = 0xFFFFFFFF; i < 0x0000001C; i++) {
			input[585] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1659503040; /* <----- [586] */
		for (i = 0xFFFFFFAE; i < 0xFFFFFFCC; i++) {
			input[586] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1698271836; /* <----- [587] */
		for (i = 0xFFFFFFCE; i < 0xFFFFFFEA; i++) {
			input[587] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1997366991; /* <----- [588] */
		for (i = 0xFFFFFFC7; i < 0xFFFFFFD8; i++) {
			input[588] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1215182703; /* <----- [589] */
		for (i = 0xFFFFFF8D; i < 0xFFFFFFA9; i++) {
			input[589] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 710448842; /* <----- [590] */
		for (i = 0xFFFFFFD5; i < 0xFFFFFFEB; i++) {
			input[590] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 581604175; /* <----- [591] */
		for (i = 0x0000002A; i < 0x00000042; i++) {
			input[591] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1873291617; /* <----- [592] */
		for (i = 0x0000004A; i < 0x00000055; i++) {
			input[592] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1113426323; /* <----- [593] */
		for (i = 0x00000073; i < 0x00000080; i++) {
			input[593] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1784981620; /* <----- [594] */
		for (i = 0x0000002E; i < 0x00000043; i++) {
			input[594] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 723811188; /* <----- [595] */
		for (i = 0xFFFFFFF4; i < 0x0000000C; i++) {
			input[595] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1457997330; /* <----- [596] */
		for (i = 0xFFFFFFCB; i < 0xFFFFFFDC; i++) {
			input[596] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1887713181; /* <----- [597] */
		for (i = 0x0000006C; i < 0x0000007B; i++) {
			input[597] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -950681667; /* <----- [598] */
		for (i = 0xFFFFFFA1; i < 0xFFFFFFAB; i++) {
			input[598] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -802986962; /* <----- [599] */
		for (i = 0xFFFFFFEF; i < 0xFFFFFFFD; i++) {
			input[599] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 454237028; /* <----- [600] */
		// This range is the single value -128, the lowest byte value, so the position is fixed to
		// it whatever the check returns.
		for (i = 0xFFFFFF80; i < 0xFFFFFF81; i++) {
			input[600] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 260030063; /* <----- [601] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8F; i++) {
			input[601] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2061137300; /* <----- [602] */
		for (i = 0xFFFFFFAD; i < 0xFFFFFFBC; i++) {
			input[602] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 34032618; /* <----- [603] */
		for (i = 0xFFFFFFA4; i < 0xFFFFFFB6; i++) {
			input[603] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1827189538; /* <----- [604] */
		for (i = 0xFFFFFF89; i < 0xFFFFFFA6; i++) {
			input[604] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 49881455; /* <----- [605] */
		for (i = 0xFFFFFFA8; i < 0xFFFFFFB3; i++) {
			input[605] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 412228193; /* <----- [606] */
		for (i = 0xFFFFFF96; i < 0xFFFFFFAC; i++) {
			input[606] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 490171500; /* <----- [607] */
		for (i = 0xFFFFFFB8; i < 0xFFFFFFC9; i++) {
			input[607] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 364165608; /* <----- [608] */
		for (i = 0xFFFFFFC0; i < 0xFFFFFFD8; i++) {
			input[608] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 236991623; /* <----- [609] */
		for (i = 0xFFFFFF9F; i < 0xFFFFFFB9; i++) {
			input[609] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1980760653; /* <----- [610] */
		for (i = 0xFFFFFFBC; i < 0xFFFFFFC9; i++) {
			input[610] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1557823456; /* <----- [611] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFBC; i++) {
			input[611] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1795745355; /* <----- [612] */
		for (i = 0xFFFFFFE2; i < 0xFFFFFFFB; i++) {
			input[612] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 535949459; /* <----- [613] */
		for (i = 0x00000032; i < 0x00000043; i++) {
			input[613] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1156483431; /* <----- [614] */
		for (i = 0x00000073; i < 0x00000080; i++) {
			input[614] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1326888936; /* <----- [615] */
		for (i = 0x00000038; i < 0x00000045; i++) {
			input[615] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -481887119; /* <----- [616] */
		for (i = 0xFFFFFFF8; i < 0x00000014; i++) {
			input[616] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -371030809; /* <----- [617] */
		for (i = 0x00000068; i < 0x0000007E; i++) {
			input[617] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1877132449; /* <----- [618] */
		for (i = 0x0000005A; i < 0x0000006A; i++) {
			input[618] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1520813798; /* <----- [619] */
		for (i = 0xFFFFFFA2; i < 0xFFFFFFA3; i++) {
			input[619] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 885635606; /* <----- [620] */
		for (i = 0x0000006B; i < 0x00000077; i++) {
			input[620] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1529738977; /* <----- [621] */
		for (i = 0x00000003; i < 0x00000012; i++) {
			input[621] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 309370376; /* <----- [622] */
		for (i = 0x0000005F; i < 0x0000007C; i++) {
			input[622] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -372105120; /* <----- [623] */
		for (i = 0xFFFFFFFC; i < 0x00000000; i++) {
			input[623] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1821279627; /* <----- [624] */
		for (i = 0x0000002D; i < 0x00000036; i++) {
			input[624] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1896424626; /* <----- [625] */
		for (i = 0x0000004A; i < 0x0000005B; i++) {
			input[625] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2015549157; /* <----- [626] */
		for (i = 0x0000006E; i < 0x00000080; i++) {
			input[626] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2005600609; /* <----- [627] */
		for (i = 0xFFFFFFAF; i < 0xFFFFFFC2; i++) {
			input[627] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1768694883; /* <----- [628] */
		for (i = 0xFFFFFF8F; i < 0xFFFFFF96; i++) {
			input[628] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1184227854; /* <----- [629] */
		for (i = 0x00000005; i < 0x0000000E; i++) {
			input[629] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 276320173; /* <----- [630] */
		for (i = 0xFFFFFFDF; i < 0xFFFFFFF2; i++) {
			input[630] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 753844442; /* <----- [631] */
		for (i = 0xFFFFFF9C; i < 0xFFFFFFAC; i++) {
			input[631] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -273938068; /* <----- [632] */
		for (i = 0xFFFFFFA7; i < 0xFFFFFFBC; i++) {
			input[632] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1208877051; /* <----- [633] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF82; i++) {
			input[633] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 767833231; /* <----- [634] */
		for (i = 0x00000060; i < 0x0000006D; i++) {
			input[634] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -612530408; /* <----- [635] */
		for (i = 0x00000015; i < 0x00000023; i++) {
			input[635] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1543960610; /* <----- [636] */
		for (i = 0x00000017; i < 0x00000020; i++) {
			input[636] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1186719548; /* <----- [637] */
		for (i = 0x00000064; i < 0x00000076; i++) {
			input[637] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 670805169; /* <----- [638] */
		for (i = 0xFFFFFF9E; i < 0xFFFFFFA2; i++) {
			input[638] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -258191286; /* <----- [639] */
		for (i = 0x00000014; i < 0x0000002E; i++) {
			input[639] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2055215836; /* <----- [640] */
		for (i = 0xFFFFFFC8; i < 0xFFFFFFD2; i++) {
			input[640] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -558472100; /* <----- [641] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF9A; i++) {
			input[641] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1275134496; /* <----- [642] */
		for (i = 0x0000006E; i < 0x00000080; i++) {
			input[642] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 647407149; /* <----- [643] */
		for (i = 0x0000000A; i < 0x0000001C; i++) {
			input[643] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 31739332; /* <----- [644] */
		for (i = 0x0000005B; i < 0x00000061; i++) {
			input[644] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -953531987; /* <----- [645] */
		for (i = 0x0000003D; i < 0x0000005B; i++) {
			input[645] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 678628463; /* <----- [646] */
		for (i = 0xFFFFFFB2; i < 0xFFFFFFBA; i++) {
			input[646] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 322091195; /* <----- [647] */
		for (i = 0x00000075; i < 0x00000080; i++) {
			input[647] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1886594719; /* <----- [648] */
		for (i = 0xFFFFFF97; i < 0xFFFFFFA5; i++) {
			input[648] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -503107946; /* <----- [649] */
		for (i = 0x00000041; i < 0x00000051; i++) {
			input[649] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -458785845; /* <----- [650] */
		for (i = 0xFFFFFFA4; i < 0xFFFFFFB5; i++) {
			input[650] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 991176313; /* <----- [651] */
		for (i = 0xFFFFFFAD; i < 0xFFFFFFB6; i++) {
			input[651] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -405415501; /* <----- [652] */
		for (i = 0xFFFFFFCA; i < 0xFFFFFFDA; i++) {
			input[652] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -326963955; /* <----- [653] */
		for (i = 0x0000006A; i < 0x0000006C; i++) {
			input[653] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -799428562; /* <----- [654] */
		for (i = 0x00000010; i < 0x00000014; i++) {
			input[654] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1328364511; /* <----- [655] */
		for (i = 0xFFFFFF9A; i < 0xFFFFFFB1; i++) {
			input[655] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1511181874; /* <----- [656] */
		for (i = 0xFFFFFFDA; i < 0xFFFFFFEC; i++) {
			input[656] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -932766553; /* <----- [657] */
		for (i = 0xFFFFFFE2; i < 0xFFFFFFF7; i++) {
			input[657] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1104762281; /* <----- [658] */
		for (i = 0xFFFFFFEE; i < 0xFFFFFFF8; i++) {
			input[658] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -851402129; /* <----- [659] */
		for (i = 0xFFFFFFB2; i < 0xFFFFFFB8; i++) {
			input[659] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 151114871; /* <----- [660] */
		for (i = 0xFFFFFFF2; i < 0x00000009; i++) {
			input[660] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1534221879; /* <----- [661] */
		for (i = 0x00000001; i < 0x0000001A; i++) {
			input[661] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -364267898; /* <----- [662] */
		for (i = 0xFFFFFF88; i < 0xFFFFFF9B; i++) {
			input[662] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -744526211; /* <----- [663] */
		for (i = 0xFFFFFFC5; i < 0xFFFFFFDE; i++) {
			input[663] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1359926029; /* <----- [664] */
		for (i = 0x0000001D; i < 0x0000002A; i++) {
			input[664] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 973188611; /* <----- [665] */
		for (i = 0x0000002B; i < 0x00000037; i++) {
			input[665] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -381596767; /* <----- [666] */
		for (i = 0xFFFFFF97; i < 0xFFFFFFA5; i++) {
			input[666] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -395741580; /* <----- [667] */
		for (i = 0xFFFFFFD3; i < 0xFFFFFFED; i++) {
			input[667] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1253456572; /* <----- [668] */
		for (i = 0xFFFFFFC9; i < 0xFFFFFFE2; i++) {
			input[668] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -888890596; /* <----- [669] */
		for (i = 0xFFFFFF85; i < 0xFFFFFF93; i++) {
			input[669] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1443926860; /* <----- [670] */
		for (i = 0xFFFFFFCB; i < 0xFFFFFFE2; i++) {
			input[670] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -769703458; /* <----- [671] */
		for (i = 0xFFFFFFCB; i < 0xFFFFFFE1; i++) {
			input[671] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1669597263; /* <----- [672] */
		for (i = 0xFFFFFFE5; i < 0x00000001; i++) {
			input[672] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -573563875; /* <----- [673] */
		for (i = 0x00000040; i < 0x00000054; i++) {
			input[673] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -812419256; /* <----- [674] */
		for (i = 0xFFFFFF93; i < 0xFFFFFF9F; i++) {
			input[674] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1193229696; /* <----- [675] */
		for (i = 0x00000000; i < 0x00000014; i++) {
			input[675] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1197357144; /* <----- [676] */
		for (i = 0x0000004A; i < 0x00000057; i++) {
			input[676] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1476008314; /* <----- [677] */
		for (i = 0xFFFFFFC5; i < 0xFFFFFFD6; i++) {
			input[677] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1368425588; /* <----- [678] */
		for (i = 0x00000016; i < 0x0000001C; i++) {
			input[678] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1584193436; /* <----- [679] */
		for (i = 0xFFFFFF87; i < 0xFFFFFF95; i++) {
			input[679] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2091483650; /* <----- [680] */
		for (i = 0xFFFFFFE6; i < 0xFFFFFFED; i++) {
			input[680] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 452017376; /* <----- [681] */
		for (i = 0x0000004B; i < 0x0000004F; i++) {
			input[681] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1597889098; /* <----- [682] */
		for (i = 0xFFFFFFBE; i < 0xFFFFFFD5; i++) {
			input[682] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -903359107; /* <----- [683] */
		for (i = 0x0000004A; i < 0x0000005B; i++) {
			input[683] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -100082852; /* <----- [684] */
		for (i = 0x0000005E; i < 0x00000071; i++) {
			input[684] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1039688788; /* <----- [685] */
		for (i = 0x00000075; i < 0x0000007E; i++) {
			input[685] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 607238011; /* <----- [686] */
		for (i = 0x00000071; i < 0x00000078; i++) {
			input[686] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1457083285; /* <----- [687] */
		for (i = 0x00000038; i < 0x00000048; i++) {
			input[687] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1961154270; /* <----- [688] */
		for (i = 0xFFFFFF9E; i < 0xFFFFFFAE; i++) {
			input[688] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 246867711; /* <----- [689] */
		for (i = 0x00000040; i < 0x00000050; i++) {
			input[689] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1929600134; /* <----- [690] */
		for (i = 0xFFFFFFE5; i < 0x00000002; i++) {
			input[690] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 79035157; /* <----- [691] */
		for (i = 0x00000072; i < 0x00000080; i++) {
			input[691] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1891260756; /* <----- [692] */
		for (i = 0xFFFFFFAC; i < 0xFFFFFFC5; i++) {
			input[692] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1574386553; /* <----- [693] */
		for (i = 0xFFFFFFAD; i < 0xFFFFFFC2; i++) {
			input[693] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 76863968; /* <----- [694] */
		for (i = 0x00000015; i < 0x00000021; i++) {
			input[694] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1655175728; /* <----- [695] */
		for (i = 0x0000005B; i < 0x00000072; i++) {
			input[695] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -379047676; /* <----- [696] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFC3; i++) {
			input[696] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1199406308; /* <----- [697] */
		for (i = 0x0000003A; i < 0x00000045; i++) {
			input[697] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1790879209; /* <----- [698] */
		for (i = 0x00000053; i < 0x00000064; i++) {
			input[698] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2131109996; /* <----- [699] */
		for (i = 0xFFFFFFCC; i < 0xFFFFFFD1; i++) {
			input[699] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1492283724; /* <----- [700] */
		for (i = 0x00000026; i < 0x00000035; i++) {
			input[700] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 564382101; /* <----- [701] */
		for (i = 0x0000003D; i < 0x00000047; i++) {
			input[701] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 614064917; /* <----- [702] */
		for (i = 0xFFFFFF85; i < 0xFFFFFF97; i++) {
			input[702] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2035681807; /* <----- [703] */
		for (i = 0xFFFFFF9B; i < 0xFFFFFFA4; i++) {
			input[703] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -631496870; /* <----- [704] */
		for (i = 0x0000000F; i < 0x00000018; i++) {
			input[704] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1779460263; /* <----- [705] */
		for (i = 0x00000066; i < 0x00000074; i++) {
			input[705] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1693950463; /* <----- [706] */
		for (i = 0xFFFFFFA4; i < 0xFFFFFFB3; i++) {
			input[706] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1559074190; /* <----- [707] */
		for (i = 0x0000006C; i < 0x00000080; i++) {
			input[707] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -949947998; /* <----- [708] */
		for (i = 0x00000028; i < 0x00000040; i++) {
			input[708] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1007240229; /* <----- [709] */
		for (i = 0xFFFFFFF7; i < 0xFFFFFFFC; i++) {
			input[709] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 798893558; /* <----- [710] */
		for (i = 0xFFFFFFC3; i < 0xFFFFFFDB; i++) {
			input[710] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1846415732; /* <----- [711] */
		for (i = 0x00000034; i < 0x00000038; i++) {
			input[711] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1239748844; /* <----- [712] */
		for (i = 0xFFFFFFC6; i < 0xFFFFFFD0; i++) {
			input[712] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1334122759; /* <----- [713] */
		for (i = 0xFFFFFFC2; i < 0xFFFFFFCD; i++) {
			input[713] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1357665002; /* <----- [714] */
		for (i = 0x0000006B; i < 0x0000007E; i++) {
			input[714] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1172899895; /* <----- [715] */
		for (i = 0x0000004B; i < 0x00000053; i++) {
			input[715] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1038029929; /* <----- [716] */
		for (i = 0x0000003E; i < 0x0000004B; i++) {
			input[716] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -295536687; /* <----- [717] */
		for (i = 0x0000005C; i < 0x00000061; i++) {
			input[717] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1277514483; /* <----- [718] */
		for (i = 0xFFFFFFB7; i < 0xFFFFFFCA; i++) {
			input[718] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -49215985; /* <----- [719] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8B; i++) {
			input[719] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -880063185; /* <----- [720] */
		for (i = 0xFFFFFFA0; i < 0xFFFFFFB9; i++) {
			input[720] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -252852574; /* <----- [721] */
		for (i = 0x00000015; i < 0x0000002B; i++) {
			input[721] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -78148104; /* <----- [722] */
		for (i = 0x0000001B; i < 0x0000002B; i++) {
			input[722] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1838468809; /* <----- [723] */
		for (i = 0x00000069; i < 0x00000080; i++) {
			input[723] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1116861871; /* <----- [724] */
		for (i = 0x00000059; i < 0x00000075; i++) {
			input[724] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1656814428; /* <----- [725] */
		for (i = 0xFFFFFF8E; i < 0xFFFFFFA2; i++) {
			input[725] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1834109852; /* <----- [726] */
		for (i = 0x0000005F; i < 0x00000076; i++) {
			input[726] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -220218115; /* <----- [727] */
		// This range holds the single value 0x43, so this position is fixed to it.
		for (i = 0x00000043; i < 0x00000044; i++) {
			input[727] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1007429891; /* <----- [728] */
		for (i = 0x0000005E; i < 0x0000006A; i++) {
			input[728] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1805114413; /* <----- [729] */
		for (i = 0xFFFFFF9B; i < 0xFFFFFFB4; i++) {
			input[729] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -418744476; /* <----- [730] */
		for (i = 0x00000063; i < 0x00000068; i++) {
			input[730] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -81444452; /* <----- [731] */
		for (i = 0x00000036; i < 0x0000004C; i++) {
			input[731] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 473067373; /* <----- [732] */
		for (i = 0xFFFFFFAA; i < 0xFFFFFFC2; i++) {
			input[732] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 691852871; /* <----- [733] */
		for (i = 0xFFFFFF8D; i < 0xFFFFFFA7; i++) {
			input[733] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1372135356; /* <----- [734] */
		for (i = 0x0000001A; i < 0x00000027; i++) {
			input[734] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 441973370; /* <----- [735] */
		for (i = 0xFFFFFFDE; i < 0xFFFFFFEE; i++) {
			input[735] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -5104886; /* <----- [736] */
		for (i = 0x00000028; i < 0x00000038; i++) {
			input[736] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -442473137; /* <----- [737] */
		for (i = 0x0000007A; i < 0x00000080; i++) {
			input[737] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 514241231; /* <----- [738] */
		for (i = 0x0000002A; i < 0x00000038; i++) {
			input[738] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -501172000; /* <----- [739] */
		for (i = 0x00000054; i < 0x00000066; i++) {
			input[739] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1543495920; /* <----- [740] */
		for (i = 0xFFFFFF9E; i < 0xFFFFFFAF; i++) {
			input[740] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -388502181; /* <----- [741] */
		for (i = 0x00000072; i < 0x00000075; i++) {
			input[741] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1128756270; /* <----- [742] */
		for (i = 0x00000073; i < 0x00000080; i++) {
			input[742] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1929832937; /* <----- [743] */
		for (i = 0xFFFFFFF1; i < 0xFFFFFFF9; i++) {
			input[743] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -684406867; /* <----- [744] */
		for (i = 0x0000004F; i < 0x00000059; i++) {
			input[744] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1042432598; /* <----- [745] */
		for (i = 0xFFFFFFE7; i < 0xFFFFFFF8; i++) {
			input[745] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1173006177; /* <----- [746] */
		for (i = 0xFFFFFFB9; i < 0xFFFFFFC7; i++) {
			input[746] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1154615808; /* <----- [747] */
		for (i = 0x00000051; i < 0x00000066; i++) {
			input[747] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 978056471; /* <----- [748] */
		for (i = 0xFFFFFFC2; i < 0xFFFFFFD8; i++) {
			input[748] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -959451332; /* <----- [749] */
		for (i = 0xFFFFFF8A; i < 0xFFFFFF97; i++) {
			input[749] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1239290738; /* <----- [750] */
		for (i = 0x00000025; i < 0x0000003C; i++) {
			input[750] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 780851568; /* <----- [751] */
		for (i = 0xFFFFFFD5; i < 0xFFFFFFE9; i++) {
			input[751] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1847776307; /* <----- [752] */
		for (i = 0x00000016; i < 0x00000028; i++) {
			input[752] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 547946513; /* <----- [753] */
		for (i = 0x00000042; i < 0x00000055; i++) {
			input[753] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1680931127; /* <----- [754] */
		for (i = 0xFFFFFFF6; i < 0x00000009; i++) {
			input[754] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 759784113; /* <----- [755] */
		for (i = 0x00000030; i < 0x00000044; i++) {
			input[755] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 151022025; /* <----- [756] */
		for (i = 0x0000001F; i < 0x0000003B; i++) {
			input[756] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -632354883; /* <----- [757] */
		for (i = 0xFFFFFFDB; i < 0xFFFFFFE6; i++) {
			input[757] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 298968354; /* <----- [758] */
		for (i = 0xFFFFFFE5; i < 0xFFFFFFF8; i++) {
			input[758] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1295287683; /* <----- [759] */
		for (i = 0xFFFFFFC3; i < 0xFFFFFFC9; i++) {
			input[759] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 589505944; /* <----- [760] */
		for (i = 0x00000022; i < 0x00000035; i++) {
			input[760] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1133083070; /* <----- [761] */
		for (i = 0x0000000A; i < 0x0000001A; i++) {
			input[761] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 893271519; /* <----- [762] */
		for (i = 0xFFFFFFE9; i < 0xFFFFFFFA; i++) {
			input[762] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2050366933; /* <----- [763] */
		for (i = 0x00000064; i < 0x00000072; i++) {
			input[763] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -395118267; /* <----- [764] */
		for (i = 0xFFFFFFA1; i < 0xFFFFFFA8; i++) {
			input[764] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -444223142; /* <----- [765] */
		for (i = 0xFFFFFF93; i < 0xFFFFFF9E; i++) {
			input[765] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 301769955; /* <----- [766] */
		for (i = 0xFFFFFF8F; i < 0xFFFFFFA4; i++) {
			input[766] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2075153666; /* <----- [767] */
		for (i = 0xFFFFFF97; i < 0xFFFFFFAD; i++) {
			input[767] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 561285798; /* <----- [768] */
		for (i = 0x00000067; i < 0x0000006E; i++) {
			input[768] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 257817064; /* <----- [769] */
		for (i = 0xFFFFFFF1; i < 0xFFFFFFFB; i++) {
			input[769] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -115757636; /* <----- [770] */
		for (i = 0x00000016; i < 0x00000026; i++) {
			input[770] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1519801958; /* <----- [771] */
		for (i = 0x00000046; i < 0x00000059; i++) {
			input[771] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2055970894; /* <----- [772] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF84; i++) {
			input[772] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -607025431; /* <----- [773] */
		for (i = 0x00000064; i < 0x00000078; i++) {
			input[773] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1486009061; /* <----- [774] */
		for (i = 0x00000074; i < 0x0000007F; i++) {
			input[774] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1492005891; /* <----- [775] */
		for (i = 0xFFFFFFA7; i < 0xFFFFFFAD; i++) {
			input[775] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1380081676; /* <----- [776] */
		for (i = 0xFFFFFFF2; i < 0xFFFFFFF7; i++) {
			input[776] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 156193110; /* <----- [777] */
		for (i = 0xFFFFFFB5; i < 0xFFFFFFBE; i++) {
			input[777] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 643232097; /* <----- [778] */
		for (i = 0xFFFFFFB5; i < 0xFFFFFFC6; i++) {
			input[778] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1305756256; /* <----- [779] */
		for (i = 0xFFFFFFF2; i < 0x0000000C; i++) {
			input[779] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 903151629; /* <----- [780] */
		for (i = 0x00000009; i < 0x00000018; i++) {
			input[780] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 962650669; /* <----- [781] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFC1; i++) {
			input[781] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 656246953; /* <----- [782] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF83; i++) {
			input[782] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1563794202; /* <----- [783] */
		for (i = 0xFFFFFFF9; i < 0x00000010; i++) {
			input[783] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1498774112; /* <----- [784] */
		for (i = 0x00000043; i < 0x0000004C; i++) {
			input[784] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -254271005; /* <----- [785] */
		for (i = 0xFFFFFFE9; i < 0xFFFFFFF7; i++) {
			input[785] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -505812678; /* <----- [786] */
		for (i = 0xFFFFFF83; i < 0xFFFFFF96; i++) {
			input[786] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 607059095; /* <----- [787] */
		for (i = 0xFFFFFFB6; i < 0xFFFFFFCF; i++) {
			input[787] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1608933361; /* <----- [788] */
		for (i = 0xFFFFFFEF; i < 0xFFFFFFF3; i++) {
			input[788] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -340835549; /* <----- [789] */
		for (i = 0x00000063; i < 0x0000007B; i++) {
			input[789] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1495218021; /* <----- [790] */
		for (i = 0x00000048; i < 0x00000061; i++) {
			input[790] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -538288317; /* <----- [791] */
		for (i = 0xFFFFFFBF; i < 0xFFFFFFD3; i++) {
			input[791] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -346874536; /* <----- [792] */
		for (i = 0xFFFFFFEC; i < 0xFFFFFFF3; i++) {
			input[792] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1544941912; /* <----- [793] */
		for (i = 0xFFFFFF8A; i < 0xFFFFFF96; i++) {
			input[793] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2131641000; /* <----- [794] */
		for (i = 0x0000002B; i < 0x00000039; i++) {
			input[794] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1143368900; /* <----- [795] */
		for (i = 0xFFFFFF9F; i < 0xFFFFFFB4; i++) {
			input[795] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -461553077; /* <----- [796] */
		for (i = 0xFFFFFFCC; i < 0xFFFFFFD6; i++) {
			input[796] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -298205262; /* <----- [797] */
		for (i = 0x00000039; i < 0x00000045; i++) {
			input[797] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 306732993; /* <----- [798] */
		for (i = 0x00000044; i < 0x00000053; i++) {
			input[798] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1035056402; /* <----- [799] */
		for (i = 0x0000002D; i < 0x00000042; i++) {
			input[799] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1109504428; /* <----- [800] */
		for (i = 0x00000057; i < 0x00000061; i++) {
			input[800] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1391079537; /* <----- [801] */
		for (i = 0xFFFFFFCD; i < 0xFFFFFFDC; i++) {
			input[801] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2133642552; /* <----- [802] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8B; i++) {
			input[802] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 200032898; /* <----- [803] */
		for (i = 0x00000048; i < 0x00000057; i++) {
			input[803] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -114959140; /* <----- [804] */
		for (i = 0xFFFFFF95; i < 0xFFFFFFA5; i++) {
			input[804] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 264366266; /* <----- [805] */
		for (i = 0xFFFFFFEC; i < 0xFFFFFFF2; i++) {
			input[805] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -590862185; /* <----- [806] */
		for (i = 0xFFFFFFBC; i < 0xFFFFFFC7; i++) {
			input[806] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1790053855; /* <----- [807] */
		for (i = 0xFFFFFFB5; i < 0xFFFFFFCA; i++) {
			input[807] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2062295823; /* <----- [808] */
		for (i = 0x0000003D; i < 0x0000004D; i++) {
			input[808] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1552385304; /* <----- [809] */
		for (i = 0xFFFFFFF8; i < 0x00000006; i++) {
			input[809] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2140606438; /* <----- [810] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF94; i++) {
			input[810] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1679789941; /* <----- [811] */
		for (i = 0xFFFFFFBA; i < 0xFFFFFFCB; i++) {
			input[811] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -775947752; /* <----- [812] */
		for (i = 0x00000067; i < 0x0000007A; i++) {
			input[812] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -946181070; /* <----- [813] */
		for (i = 0x0000004B; i < 0x0000005D; i++) {
			input[813] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 949575373; /* <----- [814] */
		for (i = 0xFFFFFFE2; i < 0xFFFFFFF3; i++) {
			input[814] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1418470359; /* <----- [815] */
		for (i = 0xFFFFFFC7; i < 0xFFFFFFD2; i++) {
			input[815] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1250428647; /* <----- [816] */
		for (i = 0xFFFFFFC4; i < 0xFFFFFFD0; i++) {
			input[816] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 92977272; /* <----- [817] */
		for (i = 0x00000063; i < 0x00000077; i++) {
			input[817] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1025906193; /* <----- [818] */
		for (i = 0x00000041; i < 0x00000054; i++) {
			input[818] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 377294321; /* <----- [819] */
		for (i = 0x0000001A; i < 0x0000002C; i++) {
			input[819] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1349715496; /* <----- [820] */
		for (i = 0x00000007; i < 0x0000001D; i++) {
			input[820] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 268105264; /* <----- [821] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF98; i++) {
			input[821] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1599472420; /* <----- [822] */
		for (i = 0x00000055; i < 0x0000006C; i++) {
			input[822] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2097887557; /* <----- [823] */
		for (i = 0x00000066; i < 0x00000073; i++) {
			input[823] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 351717161; /* <----- [824] */
		for (i = 0xFFFFFFDE; i < 0xFFFFFFED; i++) {
			input[824] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -896813009; /* <----- [825] */
		for (i = 0x0000003A; i < 0x00000043; i++) {
			input[825] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 469112524; /* <----- [826] */
		for (i = 0xFFFFFF85; i < 0xFFFFFFA1; i++) {
			input[826] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 917281958; /* <----- [827] */
		for (i = 0x00000074; i < 0x00000080; i++) {
			input[827] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1937192220; /* <----- [828] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF9A; i++) {
			input[828] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -580159991; /* <----- [829] */
		for (i = 0x00000000; i < 0x00000008; i++) {
			input[829] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1948749060; /* <----- [830] */
		for (i = 0x00000065; i < 0x0000007F; i++) {
			input[830] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2015837722; /* <----- [831] */
		for (i = 0xFFFFFFF2; i < 0x0000000C; i++) {
			input[831] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -748985674; /* <----- [832] */
		for (i = 0xFFFFFFEA; i < 0xFFFFFFF9; i++) {
			input[832] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2024660775; /* <----- [833] */
		for (i = 0x00000053; i < 0x0000005F; i++) {
			input[833] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1942674364; /* <----- [834] */
		for (i = 0xFFFFFFDB; i < 0xFFFFFFDE; i++) {
			input[834] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 469191047; /* <----- [835] */
		for (i = 0x0000005B; i < 0x0000006D; i++) {
			input[835] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 638533400; /* <----- [836] */
		for (i = 0xFFFFFF8D; i < 0xFFFFFF96; i++) {
			input[836] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1715643223; /* <----- [837] */
		for (i = 0xFFFFFFF6; i < 0x00000011; i++) {
			input[837] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1586767671; /* <----- [838] */
		for (i = 0x00000050; i < 0x0000005A; i++) {
			input[838] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2090590564; /* <----- [839] */
		for (i = 0x00000071; i < 0x00000078; i++) {
			input[839] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1417860842; /* <----- [840] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8A; i++) {
			input[840] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -217915422; /* <----- [841] */
		for (i = 0xFFFFFFCA; i < 0xFFFFFFCC; i++) {
			input[841] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 238068838; /* <----- [842] */
		for (i = 0xFFFFFFF6; i < 0x00000002; i++) {
			input[842] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 238068838; /* <----- [843] */
		// This range covers -2 and -1 only. If neither matches, the position stays at -1.
		for (i = 0xFFFFFFFE; i < 0x00000001; i++) {
			input[843] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 409411330; /* <----- [844] */
		for (i = 0x00000000; i < 0x00000015; i++) {
			input[844] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 985845743; /* <----- [845] */
		for (i = 0x00000040; i < 0x0000004A; i++) {
			input[845] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1520504598; /* <----- [846] */
		for (i = 0xFFFFFFEE; i < 0xFFFFFFFF; i++) {
			input[846] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1636711317; /* <----- [847] */
		for (i = 0xFFFFFFA7; i < 0xFFFFFFB0; i++) {
			input[847] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1920576284; /* <----- [848] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF90; i++) {
			input[848] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 636442704; /* <----- [849] */
		for (i = 0xFFFFFFAC; i < 0xFFFFFFB9; i++) {
			input[849] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -438602955; /* <----- [850] */
		for (i = 0x00000009; i < 0x00000013; i++) {
			input[850] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2062496802; /* <----- [851] */
		for (i = 0xFFFFFF90; i < 0xFFFFFFA6; i++) {
			input[851] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1963908097; /* <----- [852] */
		for (i = 0xFFFFFFFB; i < 0x0000000A; i++) {
			input[852] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 308300876; /* <----- [853] */
		for (i = 0xFFFFFF9F; i < 0xFFFFFFB1; i++) {
			input[853] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1902264696; /* <----- [854] */
		for (i = 0x00000022; i < 0x00000032; i++) {
			input[854] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1614852137; /* <----- [855] */
		for (i = 0x0000000A; i < 0x00000021; i++) {
			input[855] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 342617204; /* <----- [856] */
		for (i = 0xFFFFFFEF; i < 0x00000001; i++) {
			input[856] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1016887295; /* <----- [857] */
		for (i = 0xFFFFFFC0; i < 0xFFFFFFCE; i++) {
			input[857] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1970240642; /* <----- [858] */
		for (i = 0xFFFFFFD8; i < 0xFFFFFFE9; i++) {
			input[858] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1604821048; /* <----- [859] */
		for (i = 0x0000000E; i < 0x0000002D; i++) {
			input[859] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1090472777; /* <----- [860] */
		for (i = 0x0000003B; i < 0x00000049; i++) {
			input[860] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1090472777; /* <----- [861] */
		for (i = 0xFFFFFFF2; i < 0x0000000F; i++) {
			input[861] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 136059528; /* <----- [862] */
		for (i = 0x00000062; i < 0x00000077; i++) {
			input[862] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 86613003; /* <----- [863] */
		for (i = 0x00000018; i < 0x0000002D; i++) {
			input[863] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1950385883; /* <----- [864] */
		for (i = 0x00000034; i < 0x0000004A; i++) {
			input[864] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1801237241; /* <----- [865] */
		for (i = 0xFFFFFFE1; i < 0xFFFFFFF9; i++) {
			input[865] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -433112674; /* <----- [866] */
		for (i = 0x0000000F; i < 0x00000024; i++) {
			input[866] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1106827706; /* <----- [867] */
		for (i = 0xFFFFFF8C; i < 0xFFFFFF98; i++) {
			input[867] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1912738794; /* <----- [868] */
		for (i = 0xFFFFFFC9; i < 0xFFFFFFDD; i++) {
			input[868] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 466717335; /* <----- [869] */
		for (i = 0x00000037; i < 0x00000048; i++) {
			input[869] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1471534430; /* <----- [870] */
		for (i = 0xFFFFFFDB; i < 0xFFFFFFED; i++) {
			input[870] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -278316391; /* <----- [871] */
		for (i = 0xFFFFFFC4; i < 0xFFFFFFCF; i++) {
			input[871] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1894349145; /* <----- [872] */
		for (i = 0xFFFFFFF6; i < 0x0000000A; i++) {
			input[872] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 144498073; /* <----- [873] */
		for (i = 0xFFFFFFEF; i < 0xFFFFFFFD; i++) {
			input[873] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1513784457; /* <----- [874] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF93; i++) {
			input[874] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1903916175; /* <----- [875] */
		for (i = 0xFFFFFFC5; i < 0xFFFFFFE2; i++) {
			input[875] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -423842250; /* <----- [876] */
		for (i = 0x0000001F; i < 0x00000027; i++) {
			input[876] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 850733447; /* <----- [877] */
		for (i = 0xFFFFFFF2; i < 0x00000002; i++) {
			input[877] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1905616368; /* <----- [878] */
		for (i = 0xFFFFFFBD; i < 0xFFFFFFC8; i++) {
			input[878] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -924400388; /* <----- [879] */
		for (i = 0x00000065; i < 0x00000080; i++) {
			input[879] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 576765312; /* <----- [880] */
		for (i = 0x00000034; i < 0x00000041; i++) {
			input[880] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1418919323; /* <----- [881] */
		for (i = 0xFFFFFFF4; i < 0x0000000C; i++) {
			input[881] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1827923636; /* <----- [882] */
		for (i = 0xFFFFFF8E; i < 0xFFFFFF9B; i++) {
			input[882] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1335792979; /* <----- [883] */
		for (i = 0x00000013; i < 0x00000027; i++) {
			input[883] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2132515368; /* <----- [884] */
		for (i = 0x00000008; i < 0x0000001D; i++) {
			input[884] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -972359594; /* <----- [885] */
		for (i = 0xFFFFFFB1; i < 0xFFFFFFC2; i++) {
			input[885] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 680782689; /* <----- [886] */
		for (i = 0xFFFFFFF7; i < 0xFFFFFFFE; i++) {
			input[886] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -106772861; /* <----- [887] */
		for (i = 0xFFFFFFD0; i < 0xFFFFFFE5; i++) {
			input[887] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 208671060; /* <----- [888] */
		for (i = 0x0000001D; i < 0x0000002D; i++) {
			input[888] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -104868685; /* <----- [889] */
		for (i = 0xFFFFFF8E; i < 0xFFFFFF93; i++) {
			input[889] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1050439629; /* <----- [890] */
		for (i = 0xFFFFFF9A; i < 0xFFFFFFB3; i++) {
			input[890] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1866901275; /* <----- [891] */
		for (i = 0xFFFFFFDE; i < 0xFFFFFFEA; i++) {
			input[891] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1924148533; /* <----- [892] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8C; i++) {
			input[892] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1545278577; /* <----- [893] */
		for (i = 0x0000007B; i < 0x00000080; i++) {
			input[893] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1556823830; /* <----- [894] */
		for (i = 0xFFFFFFC5; i < 0xFFFFFFD1; i++) {
			input[894] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1556197451; /* <----- [895] */
		for (i = 0x00000019; i < 0x0000002E; i++) {
			input[895] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -745693395; /* <----- [896] */
		for (i = 0xFFFFFFBE; i < 0xFFFFFFD5; i++) {
			input[896] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 215911438; /* <----- [897] */
		for (i = 0x00000060; i < 0x00000071; i++) {
			input[897] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -820773894; /* <----- [898] */
		for (i = 0xFFFFFFF6; i < 0x0000000D; i++) {
			input[898] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -11805284; /* <----- [899] */
		for (i = 0xFFFFFF97; i < 0xFFFFFFB2; i++) {
			input[899] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1211520652; /* <----- [900] */
		for (i = 0x0000004D; i < 0x00000060; i++) {
			input[900] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2032592214; /* <----- [901] */
		for (i = 0xFFFFFFA2; i < 0xFFFFFFB2; i++) {
			input[901] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2009105428; /* <----- [902] */
		for (i = 0xFFFFFF86; i < 0xFFFFFF90; i++) {
			input[902] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 796675224; /* <----- [903] */
		for (i = 0xFFFFFFF2; i < 0x00000006; i++) {
			input[903] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 112063523; /* <----- [904] */
		for (i = 0x00000070; i < 0x00000080; i++) {
			input[904] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1671534198; /* <----- [905] */
		for (i = 0x0000000F; i < 0x0000001F; i++) {
			input[905] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1883093011; /* <----- [906] */
		for (i = 0xFFFFFFD1; i < 0xFFFFFFEB; i++) {
			input[906] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1276625052; /* <----- [907] */
		for (i = 0xFFFFFF92; i < 0xFFFFFFA5; i++) {
			input[907] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 629668719; /* <----- [908] */
		for (i = 0xFFFFFFE1; i < 0xFFFFFFF6; i++) {
			input[908] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1334853778; /* <----- [909] */
		for (i = 0x0000003D; i < 0x0000004F; i++) {
			input[909] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1909682877; /* <----- [910] */
		for (i = 0x00000008; i < 0x0000000F; i++) {
			input[910] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 7867615; /* <----- [911] */
		for (i = 0x00000009; i < 0x0000001C; i++) {
			input[911] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1737254455; /* <----- [912] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF93; i++) {
			input[912] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 611087686; /* <----- [913] */
		for (i = 0x00000069; i < 0x0000007E; i++) {
			input[913] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 305275038; /* <----- [914] */
		for (i = 0x0000003D; i < 0x0000004B; i++) {
			input[914] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1392066194; /* <----- [915] */
		for (i = 0x0000005E; i < 0x0000006B; i++) {
			input[915] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1368093528; /* <----- [916] */
		for (i = 0xFFFFFFCE; i < 0xFFFFFFDE; i++) {
			input[916] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1158603385; /* <----- [917] */
		for (i = 0xFFFFFFF7; i < 0x00000007; i++) {
			input[917] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1948357433; /* <----- [918] */
		for (i = 0x0000006D; i < 0x0000007B; i++) {
			input[918] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1153007454; /* <----- [919] */
		for (i = 0xFFFFFFEC; i < 0xFFFFFFFC; i++) {
			input[919] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1349188986; /* <----- [920] */
		for (i = 0x0000005E; i < 0x0000006C; i++) {
			input[920] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -172014998; /* <----- [921] */
		for (i = 0x00000063; i < 0x00000076; i++) {
			input[921] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -992292114; /* <----- [922] */
		for (i = 0x00000059; i < 0x0000006A; i++) {
			input[922] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1235122285; /* <----- [923] */
		for (i = 0x0000003F; i < 0x00000057; i++) {
			input[923] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 579936190; /* <----- [924] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8F; i++) {
			input[924] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1251405944; /* <----- [925] */
		for (i = 0x00000076; i < 0x00000080; i++) {
			input[925] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -196562968; /* <----- [926] */
		for (i = 0x00000028; i < 0x0000003C; i++) {
			input[926] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -29845084; /* <----- [927] */
		for (i = 0xFFFFFFFF; i < 0x00000005; i++) {
			input[927] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 905930740; /* <----- [928] */
		for (i = 0xFFFFFFD2; i < 0xFFFFFFD6; i++) {
			input[928] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -140935488; /* <----- [929] */
		for (i = 0x00000030; i < 0x00000042; i++) {
			input[929] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1694170554; /* <----- [930] */
		for (i = 0x0000003E; i < 0x0000005A; i++) {
			input[930] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -462710090; /* <----- [931] */
		for (i = 0x0000002F; i < 0x00000039; i++) {
			input[931] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1115466868; /* <----- [932] */
		for (i = 0x0000002C; i < 0x0000003D; i++) {
			input[932] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 116988908; /* <----- [933] */
		for (i = 0x0000006E; i < 0x00000080; i++) {
			input[933] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -443202866; /* <----- [934] */
		for (i = 0x0000001C; i < 0x0000003A; i++) {
			input[934] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1459876244; /* <----- [935] */
		for (i = 0xFFFFFFCC; i < 0xFFFFFFE1; i++) {
			input[935] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 461485921; /* <----- [936] */
		for (i = 0xFFFFFFF3; i < 0x00000008; i++) {
			input[936] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1749772981; /* <----- [937] */
		for (i = 0x00000010; i < 0x00000022; i++) {
			input[937] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1552225135; /* <----- [938] */
		for (i = 0x00000044; i < 0x00000054; i++) {
			input[938] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 696113895; /* <----- [939] */
		for (i = 0x00000022; i < 0x00000034; i++) {
			input[939] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1254515703; /* <----- [940] */
		for (i = 0xFFFFFFCE; i < 0xFFFFFFD5; i++) {
			input[940] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 515506682; /* <----- [941] */
		for (i = 0x00000003; i < 0x0000001B; i++) {
			input[941] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 435713315; /* <----- [942] */
		for (i = 0x00000036; i < 0x00000044; i++) {
			input[942] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1987048535; /* <----- [943] */
		for (i = 0x00000064; i < 0x0000006E; i++) {
			input[943] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 185495230; /* <----- [944] */
		for (i = 0xFFFFFFA8; i < 0xFFFFFFB9; i++) {
			input[944] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -12633561; /* <----- [945] */
		for (i = 0x00000003; i < 0x0000001F; i++) {
			input[945] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1702370662; /* <----- [946] */
		for (i = 0x0000002E; i < 0x0000003D; i++) {
			input[946] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1699840166; /* <----- [947] */
		for (i = 0x0000004A; i < 0x00000052; i++) {
			input[947] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1970527331; /* <----- [948] */
		for (i = 0x00000010; i < 0x00000021; i++) {
			input[948] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1325689818; /* <----- [949] */
		for (i = 0x00000060; i < 0x0000007F; i++) {
			input[949] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 404405764; /* <----- [950] */
		for (i = 0xFFFFFF8C; i < 0xFFFFFF96; i++) {
			input[950] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1752754103; /* <----- [951] */
		for (i = 0xFFFFFFBA; i < 0xFFFFFFCD; i++) {
			input[951] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2137544007; /* <----- [952] */
		for (i = 0xFFFFFFFD; i < 0x00000014; i++) {
			input[952] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 460019464; /* <----- [953] */
		for (i = 0x0000006D; i < 0x00000080; i++) {
			input[953] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1071045210; /* <----- [954] */
		for (i = 0x00000002; i < 0x00000013; i++) {
			input[954] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 937426556; /* <----- [955] */
		for (i = 0xFFFFFFD8; i < 0xFFFFFFE0; i++) {
			input[955] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1471179260; /* <----- [956] */
		for (i = 0x00000025; i < 0x0000003E; i++) {
			input[956] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1673383241; /* <----- [957] */
		for (i = 0xFFFFFF9C; i < 0xFFFFFFB6; i++) {
			input[957] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -320270541; /* <----- [958] */
		for (i = 0xFFFFFFE4; i < 0xFFFFFFFF; i++) {
			input[958] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -373423735; /* <----- [959] */
		for (i = 0x0000006E; i < 0x00000077; i++) {
			input[959] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1533099071; /* <----- [960] */
		for (i = 0x0000002A; i < 0x00000030; i++) {
			input[960] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1892069331; /* <----- [961] */
		for (i = 0x00000018; i < 0x00000021; i++) {
			input[961] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1065678368; /* <----- [962] */
		for (i = 0xFFFFFF9F; i < 0xFFFFFFAA; i++) {
			input[962] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1516752940; /* <----- [963] */
		for (i = 0xFFFFFFBD; i < 0xFFFFFFCD; i++) {
			input[963] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -256612147; /* <----- [964] */
		for (i = 0x00000064; i < 0x00000067; i++) {
			input[964] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -13892316; /* <----- [965] */
		for (i = 0x00000032; i < 0x0000003F; i++) {
			input[965] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1948741696; /* <----- [966] */
		for (i = 0x00000025; i < 0x00000036; i++) {
			input[966] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1555104640; /* <----- [967] */
		for (i = 0xFFFFFF90; i < 0xFFFFFF9D; i++) {
			input[967] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -905046839; /* <----- [968] */
		for (i = 0xFFFFFF9B; i < 0xFFFFFFA8; i++) {
			input[968] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -353997399; /* <----- [969] */
		for (i = 0xFFFFFFCB; i < 0xFFFFFFDA; i++) {
			input[969] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1781772997; /* <----- [970] */
		for (i = 0xFFFFFFBF; i < 0xFFFFFFCF; i++) {
			input[970] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 410801853; /* <----- [971] */
		for (i = 0xFFFFFF90; i < 0xFFFFFF9F; i++) {
			input[971] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -128104562; /* <----- [972] */
		for (i = 0xFFFFFF8F; i < 0xFFFFFF9B; i++) {
			input[972] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1974154341; /* <----- [973] */
		for (i = 0xFFFFFF96; i < 0xFFFFFFAE; i++) {
			input[973] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1365669825; /* <----- [974] */
		for (i = 0x0000005F; i < 0x0000006C; i++) {
			input[974] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1043724699; /* <----- [975] */
		for (i = 0x00000009; i < 0x0000001C; i++) {
			input[975] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1438722058; /* <----- [976] */
		for (i = 0x00000040; i < 0x0000005C; i++) {
			input[976] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1550105173; /* <----- [977] */
		for (i = 0x00000047; i < 0x00000056; i++) {
			input[977] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 488491315; /* <----- [978] */
		for (i = 0xFFFFFFC8; i < 0xFFFFFFD1; i++) {
			input[978] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1014266951; /* <----- [979] */
		for (i = 0x00000052; i < 0x00000067; i++) {
			input[979] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -805608022; /* <----- [980] */
		for (i = 0x0000004C; i < 0x0000005F; i++) {
			input[980] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1179166713; /* <----- [981] */
		for (i = 0xFFFFFFA1; i < 0xFFFFFFB6; i++) {
			input[981] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1070308560; /* <----- [982] */
		for (i = 0xFFFFFFB9; i < 0xFFFFFFC7; i++) {
			input[982] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -559028324; /* <----- [983] */
		for (i = 0x00000013; i < 0x00000024; i++) {
			input[983] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1791048115; /* <----- [984] */
		for (i = 0x00000042; i < 0x00000056; i++) {
			input[984] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1689512314; /* <----- [985] */
		for (i = 0xFFFFFFCE; i < 0xFFFFFFE2; i++) {
			input[985] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -510821220; /* <----- [986] */
		for (i = 0x00000030; i < 0x0000003B; i++) {
			input[986] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 325024266; /* <----- [987] */
		for (i = 0x0000006D; i < 0x00000078; i++) {
			input[987] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 325024266; /* <----- [988] */
		for (i = 0xFFFFFFF6; i < 0x0000000B; i++) {
			input[988] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 505300748; /* <----- [989] */
		for (i = 0xFFFFFFC3; i < 0xFFFFFFCC; i++) {
			input[989] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -420795624; /* <----- [990] */
		for (i = 0x0000001C; i < 0x00000027; i++) {
			input[990] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -229849641; /* <----- [991] */
		for (i = 0x00000053; i < 0x00000063; i++) {
			input[991] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1227034138; /* <----- [992] */
		for (i = 0x00000030; i < 0x00000042; i++) {
			input[992] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1832010419; /* <----- [993] */
		for (i = 0x00000003; i < 0x0000001F; i++) {
			input[993] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1265658751; /* <----- [994] */
		for (i = 0xFFFFFFF6; i < 0x00000011; i++) {
			input[994] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1471223285; /* <----- [995] */
		for (i = 0x0000006D; i < 0x0000007A; i++) {
			input[995] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 370644973; /* <----- [996] */
		for (i = 0xFFFFFFCA; i < 0xFFFFFFDD; i++) {
			input[996] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 24502150; /* <----- [997] */
		for (i = 0xFFFFFFF3; i < 0xFFFFFFF6; i++) {
			input[997] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -164067378; /* <----- [998] */
		for (i = 0xFFFFFFDC; i < 0xFFFFFFE8; i++) {
			input[998] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 604713357; /* <----- [999] */
		for (i = 0x00000052; i < 0x00000066; i++) {
			input[999] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1812069079; /* <----- [1000] */
		for (i = 0x0000002B; i < 0x00000044; i++) {
			input[1000] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1929660397; /* <----- [1001] */
		for (i = 0xFFFFFFAE; i < 0xFFFFFFBD; i++) {
			input[1001] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -313034175; /* <----- [1002] */
		for (i = 0x00000044; i < 0x00000052; i++) {
			input[1002] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1508318022; /* <----- [1003] */
		for (i = 0x00000058; i < 0x00000064; i++) {
			input[1003] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1327421822; /* <----- [1004] */
		for (i = 0x00000067; i < 0x0000007E; i++) {
			input[1004] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1155383706; /* <----- [1005] */
		for (i = 0x00000023; i < 0x00000033; i++) {
			input[1005] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1494563055; /* <----- [1006] */
		for (i = 0xFFFFFFCB; i < 0xFFFFFFDD; i++) {
			input[1006] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1956608597; /* <----- [1007] */
		for (i = 0x0000005C; i < 0x00000073; i++) {
			input[1007] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1315146831; /* <----- [1008] */
		for (i = 0x00000022; i < 0x00000041; i++) {
			input[1008] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 779802320; /* <----- [1009] */
		for (i = 0x0000000B; i < 0x0000001E; i++) {
			input[1009] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 316112030; /* <----- [1010] */
		for (i = 0xFFFFFFC2; i < 0xFFFFFFCD; i++) {
			input[1010] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -484175217; /* <----- [1011] */
		for (i = 0x00000008; i < 0x0000000D; i++) {
			input[1011] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 979564034; /* <----- [1012] */
		for (i = 0x00000002; i < 0x00000010; i++) {
			input[1012] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -455653895; /* <----- [1013] */
		for (i = 0x00000042; i < 0x00000053; i++) {
			input[1013] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1952427600; /* <----- [1014] */
		for (i = 0xFFFFFF83; i < 0xFFFFFF95; i++) {
			input[1014] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -403205538; /* <----- [1015] */
		for (i = 0xFFFFFF99; i < 0xFFFFFFA4; i++) {
			input[1015] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1071869444; /* <----- [1016] */
		for (i = 0x00000059; i < 0x00000065; i++) {
			input[1016] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1265552931; /* <----- [1017] */
		for (i = 0xFFFFFF8D; i < 0xFFFFFF9C; i++) {
			input[1017] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1618331812; /* <----- [1018] */
		for (i = 0xFFFFFFBE; i < 0xFFFFFFC8; i++) {
			input[1018] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2023710818; /* <----- [1019] */
		for (i = 0x00000018; i < 0x0000001F; i++) {
			input[1019] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1982360149; /* <----- [1020] */
		for (i = 0xFFFFFFA3; i < 0xFFFFFFBD; i++) {
			input[1020] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 13442129; /* <----- [1021] */
		for (i = 0x0000000B; i < 0x0000001A; i++) {
			input[1021] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1560604606; /* <----- [1022] */
		for (i = 0xFFFFFFFB; i < 0x0000000F; i++) {
			input[1022] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1314008619; /* <----- [1023] */
		// This range covers -2 and -1 only. If neither matches, the position stays at -1.
		for (i = 0xFFFFFFFE; i < 0x00000000; i++) {
			input[1023] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1246268014; /* <----- [1024] */
		for (i = 0x00000072; i < 0x00000080; i++) {
			input[1024] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -960242763; /* <----- [1025] */
		for (i = 0xFFFFFFD6; i < 0xFFFFFFF1; i++) {
			input[1025] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -753994242; /* <----- [1026] */
		for (i = 0xFFFFFFA5; i < 0xFFFFFFC1; i++) {
			input[1026] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -138312496; /* <----- [1027] */
		for (i = 0xFFFFFFC1; i < 0xFFFFFFD8; i++) {
			input[1027] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1440417287; /* <----- [1028] */
		for (i = 0x00000071; i < 0x00000080; i++) {
			input[1028] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 871183615; /* <----- [1029] */
		for (i = 0x00000014; i < 0x0000002B; i++) {
			input[1029] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1265918805; /* <----- [1030] */
		for (i = 0x0000001D; i < 0x00000028; i++) {
			input[1030] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1519784760; /* <----- [1031] */
		for (i = 0xFFFFFF8D; i < 0xFFFFFFA3; i++) {
			input[1031] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 392203515; /* <----- [1032] */
		for (i = 0xFFFFFFB9; i < 0xFFFFFFC9; i++) {
			input[1032] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2122333097; /* <----- [1033] */
		for (i = 0xFFFFFFE4; i < 0xFFFFFFF5; i++) {
			input[1033] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -372282583; /* <----- [1034] */
		for (i = 0xFFFFFFE2; i < 0xFFFFFFF0; i++) {
			input[1034] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 831906574; /* <----- [1035] */
		for (i = 0xFFFFFFE7; i < 0xFFFFFFF4; i++) {
			input[1035] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1027418756; /* <----- [1036] */
		for (i = 0xFFFFFFB8; i < 0xFFFFFFCF; i++) {
			input[1036] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1723237836; /* <----- [1037] */
		for (i = 0xFFFFFFC2; i < 0xFFFFFFD3; i++) {
			input[1037] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 951949165; /* <----- [1038] */
		for (i = 0xFFFFFFB2; i < 0xFFFFFFBE; i++) {
			input[1038] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 230273242; /* <----- [1039] */
		for (i = 0x0000005E; i < 0x00000069; i++) {
			input[1039] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1083574474; /* <----- [1040] */
		for (i = 0xFFFFFFF7; i < 0x0000000D; i++) {
			input[1040] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -453603517; /* <----- [1041] */
		for (i = 0xFFFFFFDF; i < 0xFFFFFFE6; i++) {
			input[1041] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 634814934; /* <----- [1042] */
		for (i = 0x00000060; i < 0x0000006C; i++) {
			input[1042] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 252763625; /* <----- [1043] */
		for (i = 0x0000002C; i < 0x0000003F; i++) {
			input[1043] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 887693883; /* <----- [1044] */
		for (i = 0x0000000E; i < 0x0000001F; i++) {
			input[1044] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1228389296; /* <----- [1045] */
		for (i = 0x0000006F; i < 0x00000080; i++) {
			input[1045] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 970437085; /* <----- [1046] */
		for (i = 0xFFFFFFE0; i < 0xFFFFFFE8; i++) {
			input[1046] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1816012024; /* <----- [1047] */
		for (i = 0x00000011; i < 0x00000026; i++) {
			input[1047] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -307309471; /* <----- [1048] */
		for (i = 0xFFFFFFCC; i < 0xFFFFFFE4; i++) {
			input[1048] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1100098768; /* <----- [1049] */
		for (i = 0xFFFFFFAF; i < 0xFFFFFFCB; i++) {
			input[1049] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -656516518; /* <----- [1050] */
		for (i = 0xFFFFFF8E; i < 0xFFFFFF9E; i++) {
			input[1050] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1392601175; /* <----- [1051] */
		for (i = 0xFFFFFFD7; i < 0xFFFFFFE8; i++) {
			input[1051] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -582798591; /* <----- [1052] */
		for (i = 0xFFFFFF93; i < 0xFFFFFFAC; i++) {
			input[1052] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -575729453; /* <----- [1053] */
		for (i = 0xFFFFFF9C; i < 0xFFFFFFA2; i++) {
			input[1053] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 561033153; /* <----- [1054] */
		for (i = 0xFFFFFFB1; i < 0xFFFFFFC7; i++) {
			input[1054] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1789635010; /* <----- [1055] */
		for (i = 0x00000004; i < 0x00000019; i++) {
			input[1055] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 232232761; /* <----- [1056] */
		for (i = 0x00000041; i < 0x0000005A; i++) {
			input[1056] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -717946178; /* <----- [1057] */
		for (i = 0x00000012; i < 0x00000022; i++) {
			input[1057] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1653375070; /* <----- [1058] */
		for (i = 0xFFFFFFF1; i < 0x00000007; i++) {
			input[1058] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1222838667; /* <----- [1059] */
		for (i = 0xFFFFFFFB; i < 0x00000008; i++) {
			input[1059] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 638805165; /* <----- [1060] */
		for (i = 0xFFFFFFEF; i < 0x00000005; i++) {
			input[1060] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -547231804; /* <----- [1061] */
		for (i = 0x00000000; i < 0x00000014; i++) {
			input[1061] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1095931921; /* <----- [1062] */
		for (i = 0xFFFFFFC0; i < 0xFFFFFFD8; i++) {
			input[1062] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 599661524; /* <----- [1063] */
		for (i = 0xFFFFFFB2; i < 0xFFFFFFC3; i++) {
			input[1063] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1198068974; /* <----- [1064] */
		for (i = 0xFFFFFFBF; i < 0xFFFFFFCB; i++) {
			input[1064] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1951573221; /* <----- [1065] */
		for (i = 0x0000002E; i < 0x00000037; i++) {
			input[1065] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 715125456; /* <----- [1066] */
		for (i = 0x00000021; i < 0x0000003D; i++) {
			input[1066] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 190399651; /* <----- [1067] */
		for (i = 0xFFFFFF8A; i < 0xFFFFFF92; i++) {
			input[1067] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1187258436; /* <----- [1068] */
		for (i = 0x00000051; i < 0x00000061; i++) {
			input[1068] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -518176447; /* <----- [1069] */
		for (i = 0x00000030; i < 0x0000004C; i++) {
			input[1069] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -240685402; /* <----- [1070] */
		for (i = 0x00000038; i < 0x00000046; i++) {
			input[1070] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 355253640; /* <----- [1071] */
		for (i = 0xFFFFFF8B; i < 0xFFFFFFA0; i++) {
			input[1071] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1218074765; /* <----- [1072] */
		for (i = 0x0000000C; i < 0x0000000E; i++) {
			input[1072] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 332606986; /* <----- [1073] */
		for (i = 0xFFFFFFA0; i < 0xFFFFFFB4; i++) {
			input[1073] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2085390351; /* <----- [1074] */
		for (i = 0xFFFFFFCB; i < 0xFFFFFFD2; i++) {
			input[1074] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2102526596; /* <----- [1075] */
		for (i = 0x00000007; i < 0x00000012; i++) {
			input[1075] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1836726877; /* <----- [1076] */
		for (i = 0xFFFFFFED; i < 0xFFFFFFFF; i++) {
			input[1076] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 317124787; /* <----- [1077] */
		for (i = 0x00000050; i < 0x0000006B; i++) {
			input[1077] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -769613958; /* <----- [1078] */
		for (i = 0x00000025; i < 0x0000002F; i++) {
			input[1078] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1989306369; /* <----- [1079] */
		for (i = 0x0000006D; i < 0x00000080; i++) {
			input[1079] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 554669587; /* <----- [1080] */
		for (i = 0xFFFFFFE5; i < 0xFFFFFFF5; i++) {
			input[1080] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -904444675; /* <----- [1081] */
		for (i = 0xFFFFFFF9; i < 0x00000009; i++) {
			input[1081] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1927029683; /* <----- [1082] */
		for (i = 0x00000070; i < 0x00000080; i++) {
			input[1082] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1989969602; /* <----- [1083] */
		for (i = 0x0000001C; i < 0x00000029; i++) {
			input[1083] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1284033767; /* <----- [1084] */
		for (i = 0x00000068; i < 0x00000073; i++) {
			input[1084] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1761863941; /* <----- [1085] */
		for (i = 0xFFFFFFAF; i < 0xFFFFFFBD; i++) {
			input[1085] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1537108766; /* <----- [1086] */
		for (i = 0xFFFFFFC9; i < 0xFFFFFFDD; i++) {
			input[1086] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1725371451; /* <----- [1087] */
		for (i = 0xFFFFFFD0; i < 0xFFFFFFEB; i++) {
			input[1087] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1973908183; /* <----- [1088] */
		for (i = 0x00000076; i < 0x00000080; i++) {
			input[1088] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1605850965; /* <----- [1089] */
		for (i = 0x00000023; i < 0x0000003B; i++) {
			input[1089] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 925798259; /* <----- [1090] */
		for (i = 0x00000024; i < 0x0000002C; i++) {
			input[1090] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 562807188; /* <----- [1091] */
		for (i = 0xFFFFFFC5; i < 0xFFFFFFCD; i++) {
			input[1091] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -395944566; /* <----- [1092] */
		for (i = 0x0000001D; i < 0x00000026; i++) {
			input[1092] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 805546042; /* <----- [1093] */
		for (i = 0x00000013; i < 0x00000026; i++) {
			input[1093] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1815329209; /* <----- [1094] */
		for (i = 0x00000050; i < 0x00000067; i++) {
			input[1094] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 455373631; /* <----- [1095] */
		for (i = 0xFFFFFFF4; i < 0x00000003; i++) {
			input[1095] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -877746489; /* <----- [1096] */
		for (i = 0x00000030; i < 0x00000044; i++) {
			input[1096] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -438618417; /* <----- [1097] */
		for (i = 0x0000001B; i < 0x0000002B; i++) {
			input[1097] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1273708477; /* <----- [1098] */
		for (i = 0x0000002A; i < 0x00000038; i++) {
			input[1098] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1380533892; /* <----- [1099] */
		for (i = 0x00000026; i < 0x0000002A; i++) {
			input[1099] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2059014247; /* <----- [1100] */
		for (i = 0x00000048; i < 0x0000005F; i++) {
			input[1100] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -843010291; /* <----- [1101] */
		for (i = 0xFFFFFF92; i < 0xFFFFFFA5; i++) {
			input[1101] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -414551275; /* <----- [1102] */
		for (i = 0x00000021; i < 0x0000002C; i++) {
			input[1102] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1812628145; /* <----- [1103] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8F; i++) {
			input[1103] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 543576338; /* <----- [1104] */
		for (i = 0x0000001A; i < 0x00000028; i++) {
			input[1104] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -142922425; /* <----- [1105] */
		for (i = 0x00000036; i < 0x0000003F; i++) {
			input[1105] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1789084573; /* <----- [1106] */
		for (i = 0xFFFFFFB7; i < 0xFFFFFFCA; i++) {
			input[1106] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -239090108; /* <----- [1107] */
		for (i = 0x0000005E; i < 0x0000006E; i++) {
			input[1107] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1775612940; /* <----- [1108] */
		for (i = 0xFFFFFF8C; i < 0xFFFFFF95; i++) {
			input[1108] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1658046413; /* <----- [1109] */
		for (i = 0xFFFFFF92; i < 0xFFFFFFA7; i++) {
			input[1109] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -864196340; /* <----- [1110] */
		for (i = 0xFFFFFFB7; i < 0xFFFFFFCA; i++) {
			input[1110] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 955297627; /* <----- [1111] */
		for (i = 0x00000065; i < 0x0000006E; i++) {
			input[1111] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1233322957; /* <----- [1112] */
		for (i = 0xFFFFFFC1; i < 0xFFFFFFD2; i++) {
			input[1112] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2038085362; /* <----- [1113] */
		for (i = 0xFFFFFFBA; i < 0xFFFFFFC9; i++) {
			input[1113] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1953543201; /* <----- [1114] */
		for (i = 0x00000017; i < 0x00000034; i++) {
			input[1114] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1282618159; /* <----- [1115] */
		for (i = 0x00000013; i < 0x00000021; i++) {
			input[1115] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 705366282; /* <----- [1116] */
		for (i = 0xFFFFFFD9; i < 0xFFFFFFEC; i++) {
			input[1116] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 731438599; /* <----- [1117] */
		for (i = 0xFFFFFFA4; i < 0xFFFFFFAF; i++) {
			input[1117] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1607266225; /* <----- [1118] */
		for (i = 0x0000003C; i < 0x0000004B; i++) {
			input[1118] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1062355916; /* <----- [1119] */
		for (i = 0x00000064; i < 0x00000077; i++) {
			input[1119] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 230936777; /* <----- [1120] */
		for (i = 0xFFFFFFE2; i < 0xFFFFFFF7; i++) {
			input[1120] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -398166719; /* <----- [1121] */
		for (i = 0x00000043; i < 0x0000004D; i++) {
			input[1121] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1742434240; /* <----- [1122] */
		for (i = 0xFFFFFFE1; i < 0xFFFFFFF7; i++) {
			input[1122] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -501277671; /* <----- [1123] */
		for (i = 0x0000002A; i < 0x00000043; i++) {
			input[1123] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -966571278; /* <----- [1124] */
		for (i = 0xFFFFFFA3; i < 0xFFFFFFA9; i++) {
			input[1124] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 735338851; /* <----- [1125] */
		for (i = 0x00000021; i < 0x00000032; i++) {
			input[1125] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1202491229; /* <----- [1126] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF83; i++) {
			input[1126] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 731728195; /* <----- [1127] */
		for (i = 0xFFFFFFE5; i < 0xFFFFFFF6; i++) {
			input[1127] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -2009833690; /* <----- [1128] */
		for (i = 0x00000002; i < 0x0000000E; i++) {
			input[1128] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -894291298; /* <----- [1129] */
		for (i = 0xFFFFFFA5; i < 0xFFFFFFB3; i++) {
			input[1129] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1094739247; /* <----- [1130] */
		for (i = 0x00000055; i < 0x0000005C; i++) {
			input[1130] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1662439856; /* <----- [1131] */
		for (i = 0xFFFFFFF1; i < 0x00000000; i++) {
			input[1131] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 804354132; /* <----- [1132] */
		for (i = 0xFFFFFFFA; i < 0x00000011; i++) {
			input[1132] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1621659685; /* <----- [1133] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF87; i++) {
			input[1133] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1677762289; /* <----- [1134] */
		for (i = 0x00000055; i < 0x0000005A; i++) {
			input[1134] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -654147182; /* <----- [1135] */
		for (i = 0x0000000A; i < 0x00000013; i++) {
			input[1135] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1487347909; /* <----- [1136] */
		for (i = 0xFFFFFF8B; i < 0xFFFFFF98; i++) {
			input[1136] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 295071776; /* <----- [1137] */
		for (i = 0x0000003E; i < 0x00000054; i++) {
			input[1137] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1016932207; /* <----- [1138] */
		for (i = 0xFFFFFFFD; i < 0x00000014; i++) {
			input[1138] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -880538495; /* <----- [1139] */
		for (i = 0xFFFFFF94; i < 0xFFFFFFA3; i++) {
			input[1139] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1444230146; /* <----- [1140] */
		for (i = 0xFFFFFFB8; i < 0xFFFFFFC3; i++) {
			input[1140] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -352226667; /* <----- [1141] */
		for (i = 0x0000001F; i < 0x0000002C; i++) {
			input[1141] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 428393085; /* <----- [1142] */
		for (i = 0x0000004B; i < 0x00000057; i++) {
			input[1142] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 574909520; /* <----- [1143] */
		for (i = 0x00000038; i < 0x00000052; i++) {
			input[1143] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -429435403; /* <----- [1144] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF92; i++) {
			input[1144] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -926782541; /* <----- [1145] */
		for (i = 0x00000017; i < 0x00000021; i++) {
			input[1145] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 446494778; /* <----- [1146] */
		for (i = 0xFFFFFFA2; i < 0xFFFFFFB7; i++) {
			input[1146] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -362594715; /* <----- [1147] */
		for (i = 0x0000002D; i < 0x0000003A; i++) {
			input[1147] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 2099795537; /* <----- [1148] */
		for (i = 0xFFFFFF8F; i < 0xFFFFFFA0; i++) {
			input[1148] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1820323225; /* <----- [1149] */
		for (i = 0x0000006A; i < 0x00000080; i++) {
			input[1149] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 411793499; /* <----- [1150] */
		for (i = 0xFFFFFFC1; i < 0xFFFFFFCB; i++) {
			input[1150] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -89087632; /* <----- [1151] */
		for (i = 0x00000010; i < 0x00000025; i++) {
			input[1151] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1554527739; /* <----- [1152] */
		for (i = 0xFFFFFFA0; i < 0xFFFFFFB1; i++) {
			input[1152] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1419505632; /* <----- [1153] */
		for (i = 0xFFFFFFEB; i < 0xFFFFFFF8; i++) {
			input[1153] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = 1892241427; /* <----- [1154] */
		for (i = 0xFFFFFF80; i < 0xFFFFFF8F; i++) {
			input[1154] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		exceptedHash = -1509594460; /* <----- [1155] */
		for (i = 0xFFFFFF87; i < 0xFFFFFF8D; i++) {
			input[1155] = (byte) i;
			if (sha1_32(input) == exceptedHash) {
				break;
			}
		}

		// The array is newly allocated on every call, so each caller gets its own copy and pays
		// the full search cost again.
		return input;
	}
}
