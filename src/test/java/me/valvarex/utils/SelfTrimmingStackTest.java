/*
 * Tests a stack that holds at most the capacity passed to its constructor and drops the oldest
 * element when a push would exceed it. It checks that a zero capacity is refused, that order stays
 * last-in-first-out after overflow, that popping an empty stack throws, and how size and clear
 * behave.
 */
package me.valvarex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.EmptyStackException;

import org.junit.Test;

public class SelfTrimmingStackTest {
	
	@Test(expected = IllegalArgumentException.class)
	public void sizeUnderOneIsRefused() {
		new SelfTrimmingStack<String>(0);
	}
	
	@Test
	public void pushOntoFullStackDropsOnlyOldest() {
		final SelfTrimmingStack<String> stack = new SelfTrimmingStack<>(3);
		stack.push("a");
		stack.push("b");
		stack.push("c");
		assertEquals(3, stack.size());
		// With capacity 3, pushing "d" drops "a", so the pops give d, c, b and the stack is then
		// empty.
		stack.push("d");
		assertEquals("d", stack.pop());
		assertEquals("c", stack.pop());
		assertEquals("b", stack.pop());
		assertTrue(stack.isEmpty());
		
		// Capacity 1 is accepted, and each push replaces the single element.
		final SelfTrimmingStack<String> one = new SelfTrimmingStack<>(1);
		one.push("x");
		one.push("y");
		assertEquals("y", one.pop());
		assertTrue(one.isEmpty());
	}
	
	@Test(expected = EmptyStackException.class)
	public void popOnEmptyStackThrows() {
		new SelfTrimmingStack<String>(2).pop();
	}
	
	@Test
	public void sizeAndIsEmptyFollowPushesAndPopsAcrossTheWrap() {
		final SelfTrimmingStack<Integer> stack = new SelfTrimmingStack<>(4);
		assertTrue(stack.isEmpty());
		// Six pushes into four slots drop 1 and 2, leaving 3 to 6.
		for (int i = 1; i <= 6; i++) {
			stack.push(i);
		}
		assertEquals(4, stack.size());
		for (int i = 6; i >= 3; i--) {
			assertFalse(stack.isEmpty());
			assertEquals(Integer.valueOf(i), stack.pop());
			// After popping i, i - 3 elements remain, so popping 6 leaves 3.
			assertEquals(i - 3, stack.size());
		}
		assertTrue(stack.isEmpty());
	}
	
	@Test
	public void clearLeavesEmptyStackThatTakesPushes() {
		final SelfTrimmingStack<String> stack = new SelfTrimmingStack<>(2);
		stack.push("a");
		stack.push("b");
		stack.push("c");
		// Clearing after an overflow must still leave a stack that takes pushes.
		stack.clear();
		assertTrue(stack.isEmpty());
		assertEquals(0, stack.size());
		stack.push("d");
		assertEquals("d", stack.pop());
		assertTrue(stack.isEmpty());
	}
	
}
