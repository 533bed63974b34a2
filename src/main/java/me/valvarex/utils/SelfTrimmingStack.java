package me.valvarex.utils;

import java.util.EmptyStackException;

/**
 * <p>A very special type of stack that is implemented with an array.
 * Specifically, it is a stack with a fixed size: if the user of the class
 * push()es to the SelfTrimmingStack when the stack is full, the oldest
 * element in the stack (the 'bottom' one) is removed to make space. This
 * is a LIFO stack.</p>
 * <p>Instances of SelfTrimming stack are initialized with a size. The stack
 * can never contain more objects than this. The size cannot be reassigned
 * without creating a new object.</p>
 * @param <E> The type of the elements in the stack.
 */
public final class SelfTrimmingStack<E> {
	
	private final Object[] elements;
	private final int size;
	private int top, bottom;
	
	/**
	 * Creates a new SelfTrimmingStack with no elements.
	 * @param size The size of the stack.
	 */
	public SelfTrimmingStack(int size) {
		if (size < 1) {
			throw new IllegalArgumentException("A SelfTrimmingStack must have a size of at least 1.");
		}
		// One slot more than the size asked, so the free slot still tells empty from full.
		this.size = size + 1;
		this.elements = new Object[this.size];
	}
	
	/**
	 * Pushes an element on to the stack.
	 */
	public void push(E obj) {
		elements[top] = obj;
		top = (top + 1) % size;
		// When top catches up with bottom after a push, the oldest element is dropped by advancing
		// bottom, so top == bottom never means full; the spare slot keeps as many elements as asked.
		if (bottom == top) {
			bottom = (bottom + 1) % size;
		}
	}
	
	/**
	 * Removes the topmost element from the stack.
	 * @return The element on the top of the stack.
	 * @throws EmptyStackException if the stack is empty.
	 */
	public E pop() {
		if (isEmpty()) {
			throw new EmptyStackException();
		}
		// top points at the next free slot, so step back to the last pushed element first
		if (top == 0) {
			// Wrap backwards by hand, since the previous slot from index 0 is the last one, e.g.
			// index 3 for size 4.
			top = size - 1;
		}
		else {
			top = (top - 1) % size;
		}
		final E ret = (E) elements[top];
		// Null the slot so the array holds no reference to the popped element.
		elements[top] = null;
		return ret;
	}
	
	/**
	 * Returns whether or not the stack is empty.
	 * @return Whether or not the stack is empty.
	 */
	public boolean isEmpty() {
		// push never leaves top equal to bottom, so equality always means empty.
		return bottom == top;
	}
	
	/**
	 * Returns the size of the stack. Mathematically, this function
	 * always returns a value in the range [0, size], size being the one
	 * the stack was made with.
	 */
	public int size() {
		if (bottom <= top) {
			return top - bottom;
		}
		else {
			// Wrapped case, e.g. size 5, bottom 3, top 1: 5 - 3 + 1 = 3 elements in slots 3, 4, 0.
			return size - bottom + top;
		}
	}
	
	/**
	 * Remove all the elements of the stack.
	 */
	public void clear() {
		while (!isEmpty()) {
			pop();
		}
	}
	
}
