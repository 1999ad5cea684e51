/*
 * Builds a puzzle board from two arrays of digit strings: the starting layout and the solution. It
 * creates one Tile per '1' digit and per kept '0' digit, and checks the player's layout against
 * the solution. initBoard runs once from the constructor; it scales the tiles, computes the board
 * offsets and allocates the mark grids. checkSolved writes the tile states back into state and
 * counts the shapes found with countSolutions in mode 0. That count goes to host.shapesFound and
 * is compared with the count for the solution. countSolutions is shared by every mode; only mode 0
 * writes the pathMask/selected grids and the tile hidden flags that allLitMarked and animateHints
 * read later.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Variant 1 reads each row as pairs of digit columns and variant 3 reads it as triples; every
 * width and shape check below depends on that column grouping.
 */
public final class PuzzleBoard {
	/**
	 * Column of each step in the current variant 3 chain, filled from index 1 up to moveSize; it
	 * is reallocated for every pair found.
	 */
	private int[] moveCols;
	/**
	 * One string per board row; checkSolved writes a '1' or '0' into it at each tile's column, and
	 * countSolutions reads it in mode 0.
	 */
	public String[] state;
	/**
	 * Digits parsed from whichever rows the last countSolutions call used.
	 */
	private int[][] grid;
	private String[] initialRows, solutionRows;
	/**
	 * pathMask holds the marks of the shape being tried, selected holds the marks of shapes
	 * already accepted, and markers records chain cells; all three are sized rows × length of row
	 * 0.
	 */
	private int[][] pathMask, markers, selected;
	private String[] tokens;
	/**
	 * scene2d group that holds every Tile, so callers can add the whole board to a stage at once.
	 */
	private Group cellGroup = new Group();
	public ArrayList<Tile> cells = new ArrayList<Tile>();//lista de celdas
	/**
	 * Number of '1' digits in the initial rows and in the solution rows, counted once in
	 * initBoard.
	 */
	private int litCount, targetCount;
	private ArrayList<Integer> moveSizes = new ArrayList<Integer>();//Lista de los tamaños de las fichas. Si se repite eL 7 en el juego actual significa que hay dos fichas de tamaño 7
	/**
	 * Board position computed in initBoard for variants 1 and 3; for any other variant both stay
	 * 0.
	 */
	public float offsetX = 0f, offsetY = 0f;
	private MainGame host;

	/**
	 * initBoard must finish before any other method is called, because it allocates selected,
	 * pathMask and markers and fills cells.
	 */
	public PuzzleBoard(int variant, MainGame host, String[] initial, String[] solution) {
		new ViewUtils();
		this.host = host;
		initBoard(variant, initial, solution);
	}

	/**
	 * Returns 1 when the shapes found match the solution's count and every lit tile belongs to a
	 * found shape, 2 when the count matches but some lit tile is outside every shape, and 0
	 * otherwise.
	 */
	public final int checkSolved(int variant) {
		int status = 0;
		// Tile states 1 and 11 both count as lit and are written as '1'; every other state is
		// written as '0'.
		for (int z = 0; z < cells.size(); z++) {
			if(cells.get(z).state==1||cells.get(z).state==11){
				state[cells.get(z).index] = ViewUtils.replaceCharAt(cells.get(z).slots, '1', state[cells.get(z).index]);
			}else{
				state[cells.get(z).index] = ViewUtils.replaceCharAt(cells.get(z).slots, '0', state[cells.get(z).index]);
			}
		}

			// Joins the rows with '|' and logs them as a single line.
			String user = "";
			for (int i = 0; i < state.length; i++) {
				if (i == 0) {
					user = user + state[i];
				} else {
					user = user + "|" + state[i];
				}
			}
			Gdx.app.log("", "{\"T\",\"999\",\"" + user + "\"},");
		// The selection and the hidden flags must be empty before mode 0, so the hidden flags come
		// only from the shapes on this board.
		clearSelection();
		for (int z = 0; z < cells.size(); z++) {
			cells.get(z).hidden = false;
		}
		// Mode 0 reads the state just rebuilt and sets the hidden flag on each tile that lies
		// inside an accepted shape.
		host.shapesFound = countSolutions(variant, 0);

		if (host.shapesFound == countFromSolution(variant)) {
			if (allLitMarked()) {
				status = 1;
			}else {
				status = 2;
			}
		}
		return status;
	}

	private void clearSelection(){
		for (int row = 0; row < selected.length; row++) {
			for (int col = 0; col < selected[row].length; col++) {
				selected[row][col] = 0;
			}
		}
	}

	/**
	 * Returns true only when there is at least one lit tile and every lit tile is hidden; with no
	 * lit tiles the result stays false.
	 */
	private boolean allLitMarked() {
		boolean done = false;

		for (int z = 0; z < cells.size(); z++) {
			if(cells.get(z).state==1||cells.get(z).state==11){
				if (cells.get(z).hidden) {
					done = true;
				} else {
					done = false;
					break;
				}
			}

		}

		return done;
	}

	/**
	 * Shows the answer: tiles whose solution digit is '1' get state 55 and tiles whose digit is
	 * '0' get state 56; any other digit leaves the tile unchanged.
	 */
	public final void markSolution() {
		for (int z = 0; z < cells.size(); z++) {

			String val = solutionRows[cells.get(z).index].substring(cells.get(z).slots, cells.get(z).slots + 1);
			if (val.equals("1")) {
				cells.get(z).setState(55);
			} else if (val.equals("0")) {
				cells.get(z).setState(56);
			}
		}
	}

	public final int countFromInitial(int variant) {
		return countSolutions(variant, 1);
	}

	public final int countFromSolution(int variant) {
		return countSolutions(variant, 2);
	}

	private void initBoard(int variant, String[] initial, String[] solution) {
		// Cache the puzzle definitions, build the tiles, count the target cells
		// and compute the board offsets for the requested puzzle shape.
		this.initialRows = initial;
		this.solutionRows = solution;
		state = initial;
		// Variant 1 uses two characters per board column and variant 3 uses three, so a
		// 12-character row gives a width of 6 or 4.
		int width = initial[0].length() / 2;
		if(variant==3)
		 width = initial[0].length() / 3;
		int height = initial.length;
		float cellSize, cellThickness;
		int _rc = 0;
		int _lc = 0;
		int _lc2 = 0;
		int _bc = 0;
		int _ec = 0;
		// Each variant trims empty edge columns/rows from the usable area before scaling cells.
		if (variant == 1) {
			// Variant 1: a '0' in the second-to-last character of any row drops one column, and a
			// '0' at an odd position of the last row drops one row.
			for (int i = 0; i < initial.length; i++) {
				String val = initial[i].substring(initial[0].length() - 2, initial[0].length() - 1 );
				if (val.equals("0")) {
					_ec = 1;
				}
			}
			width -= _ec;
			for (int i = 1; i < initial[initial.length - 1].length(); i = i + 2) {

				String val = initial[initial.length - 1].substring(i, i + 1);
				if (val.equals("0")) {
					_bc = 1;
				}
			}
			height -= _bc;
		} else if (variant == 3) {
			// Variant 3: a '0' as the first character of an odd row drops one column and also
			// hides that leading cell in odd rows.
			for (int i = 0; i < initial.length; i++) {
				if(i%2>0){
					String val = initial[i].substring(0, 1);
				if (val.equals("0")) {
					_ec = 1;
					_lc2 = 1;
				}}
			}
			width -= _ec;
			// Flags for trimming the last two cells of odd rows and the last four cells of even
			// rows, checked row by row.
			for (int i = 0; i < initial.length; i++) {
				if(i%2>0){
				String val = initial[i].substring(initial[0].length() -2, initial[0].length());
				if (val.equals("00")) {
					_lc = 1;
				}}else{
				String val = initial[i].substring(initial[0].length() -4, initial[0].length());
				if (val.equals("0000")) {
					_rc = 1;
				}}
			}

			// The last row is read in two-character steps; any "00" drops one row from the height.
			for (int i = 0; i < initial[initial.length - 1].length()-1; i = i + 2) {

				String val = initial[initial.length - 1].substring(i, i + 2);
				if (val.equals("00")) {
					_bc = 1;
				}
			}
			height -= _bc;
			// Variant 3 always removes one more row from the height, on top of the trimmed bottom
			// row.
			height -= 1;
		}
		// Cells are square to the larger side, so a 4×3 board gives cellSize 760/4 = 190 and
		// thickness 57.
		int boardSide = (width > height ? width : height);
		cellSize = 760f / boardSide;
		cellThickness = (cellSize * 0.3f);

		// For that 4×3 board in variant 1, offsetX = -340 + 0 - 4*190*0.125/2 = -387.5 and offsetY
		// = 400 + (4*57 - 3*57)/2 = 428.5.
		if (variant == 1) {
			offsetX = -340f + ((boardSide * cellSize) - width * cellSize);
			offsetX = offsetX - (width * cellSize * 0.125f / 2f);
			offsetY = (boardSide * cellThickness) - (height * cellThickness);
			offsetY = 400f + offsetY / 2f;
		} else if (variant == 3) {
			offsetX = -440f + ((boardSide * cellSize) - width * cellSize);
			offsetX = offsetX - (width * cellSize * 0.125f / 2f);
			offsetY = (boardSide * cellThickness) - (height * cellThickness);
			offsetY = 340f + offsetY / 2f;
		}
		// Every '1' digit becomes a lit tile (kind 1); a '0' digit becomes an unlit tile unless it
		// falls in a trimmed edge; any other character creates no tile.
		for (int i = 0; i < initial.length; i++) {
			for (int j = 0; j < initial[i].length(); j++) {
				String val = initial[i].substring(j, j + 1);
				if (val.equals("1")) {
					litCount++;
					Tile sp = new Tile(variant, host, 1, i, j, cellSize,cellThickness);
					cellGroup.addActor(sp);
					cells.add(sp);
				} else if (val.equals("0")) {
					if (variant == 1) {

						if (_ec == 1 && j == initial[0].length() - 2) {

						} else if (_bc == 1 && i == initial.length - 1 && j % 2 == 1) {

						} else {
							Tile sp = new Tile(variant, host, 0, i, j, cellSize,cellThickness);
							cellGroup.addActor(sp);
							cells.add(sp);
						}
					}
					if (variant == 3) {

						// Each empty branch skips a '0' cell that the trimming flags above placed
						// in a removed column or row.
						if (_lc2 == 1 && j == 0&&i%2>0) {

						}else if (_lc == 1 && (j == initial[0].length() - 1||j==initial[0].length() - 2)&&i%2>0) {

						}  else if (_rc == 1 && (j == initial[0].length() - 1||j==initial[0].length() - 2||j==initial[0].length() - 3||j==initial[0].length() - 4)&&i%2==0) {

						}else if (_bc == 1 && i == initial.length - 1 && (j % 3 == 0||j % 3 == 1)) {

						} else {
							Tile sp = new Tile(variant, host, 0, i, j, cellSize,cellThickness);
							cellGroup.addActor(sp);
							cells.add(sp);
						}

					}
				}

			}

		}
		// The mark grids match the raw string size, not the trimmed width, so they can be indexed
		// by row and character position.
		int[] selectedDims = new int[2];
		selectedDims[0] = initial.length;
		selectedDims[1] = initial[0].length();

		selected = (int[][]) Array.newInstance(int.class, selectedDims);
		int[] maskDims = new int[2];
		maskDims[0] = initial.length;
		maskDims[1] = initial[0].length();

		pathMask = (int[][]) Array.newInstance(int.class, maskDims);
		int[] markerDims = new int[2];
		markerDims[0] = initial.length;
		markerDims[1] = initial[0].length();

		markers = (int[][]) Array.newInstance(int.class, markerDims);

		clearSelection();

		// targetCount is the number of '1' digits in the solution.
		for (int a = 0; a < solution.length; a++) {
			for (int b = 0; b < solution[a].length(); b++) {
				if (solution[a].substring(b, b + 1).equals("1")) {
					targetCount++;
				}
			}
		}

		int diff = Math.abs(litCount - targetCount);
	}

	/**
	 * Counts the shapes found in the rows picked by mode (0 = state, 1 = initial, 2 = solution);
	 * every pair of lit cells is tried at each possible size, and each size that fits adds one
	 * entry to moveSizes.
	 */
	private int countSolutions(int variant, int mode) {
		String[] source;
		if (mode == 0) {
			source = state;
		} else if (mode == 1) {
			source = initialRows;
		} else {
			source = solutionRows;
		}
		// The grid is rebuilt on each call, so a later call never sees digits from an earlier one;
		// a non-digit character makes Integer.parseInt throw.
		grid = (int[][]) Array.newInstance(int.class, new int[] { source.length, source[0].length() });
		// This empty lookahead splits before each character except the first, so "1010" yields the
		// four tokens 1, 0, 1, 0.
		String pattern = "(?!^)";
		Pattern splitter = Pattern.compile(pattern);
		for (int i = 0; i < source.length; i++) {
			tokens = splitter.split(source[i]);
			for (int j = 0; j < tokens.length; j++) {
				grid[i][j] = Integer.parseInt(tokens[j]);
			}
		}
		// The count covers this call only, because moveSizes is emptied here and count is reset to
		// its size after each pair.
		moveSizes.clear();
		int count = 0;
		// Only mode 0 writes marks and hidden flags, so counting the initial or solution rows
		// leaves the player's highlighting untouched.
		boolean DRAWP = false;
		if (mode == 0) {
			DRAWP = true;
		}
		 
		for (int row = 0; row < grid.length; row++) {
			for (int col = 0; col < grid[row].length; col++) {
				 
				if (variant == 1) {
					if ((col % 2 == 1) && (grid[row][col - 1] == 1) && (grid[row][col] == 1)) {
						// Pair found; try every block size from the longest chain below it down to 1.
						if (DRAWP) {
							for (int i = 0; i < selected.length; i++) {
								for (int j = 0; j < selected[i].length; j++) {
									pathMask[i][j] = selected[i][j];
								}
							}
						}
						// moveSize starts as 1 plus the run of consecutive lit cells in column col
						// below the pair; each size from that down to 1 is then tested.
						boolean match = true;
						int moveSize = 1;
						int chain = row + 1;
						while ( chain< grid.length) {
							if (grid[chain][col] == 1) {
								moveSize++;
							} else {
								break;
							}
							chain++;
						}
						while (moveSize > 0) {
							// The shape spans 2*moveSize columns to the right of col; for col 1
							// and moveSize 2, column 5 must exist.
							if (((moveSize << 1) + col) > grid[row].length) {
								match = false;
							} else {
								match = true;
							}
							if (match) {
								// The bottom edge row row+moveSize must lie inside the grid.
								if((row + moveSize) >= grid.length){
									match = false;
								}
							}
							if (match) {
								if (grid[row + moveSize][col - 1] == 1) {
									if (DRAWP) {
										pathMask[row + moveSize][col - 1] = 1;
									}
									match = true;
								} else {
									match = false;
								}
							}
							if (match) {
								// Right edge: column col+2*moveSize must be lit in every row from
								// row down to row+moveSize-1; once one cell fails, match stays
								// false.
								for (int rowL = row; rowL < row + moveSize; rowL++) {

									if (grid[rowL][(moveSize << 1) + col] == 1 && match) {
										if (DRAWP) {
											pathMask[rowL][(moveSize << 1) + col] = 1;
										}
										match = true;
									} else {
										match = false;
									}
								}
							}
							if ((moveSize > 1) && match) {
								// For size 2 at col 1 this checks only column 2, on both the top
								// row and the bottom row; size 1 skips the check.
								for (int i = col + 1; i < (moveSize << 1) + col - 1; i += 2) {
									if ((grid[row][i] == 1) && (grid[row + moveSize][i] == 1) && match) {
										if (DRAWP) {

											pathMask[row][i] = 1;
											pathMask[row + moveSize][i] = 1;
										}
										match = true;
									} else {
										match = false;
										break;
									}
								}
							}
							// On success the pair and its column run are marked, the working marks
							// are committed to selected, and each tile's hidden flag is set from
							// them.
							if (match) {
								if (DRAWP) {
									pathMask[row][col - 1] = 1;
									pathMask[row][col] = 1;
									for (int i = moveSize - 1; i > 0; i--) {
										if (grid[row + i][col] == 1) {
											if (DRAWP) {
												pathMask[row + i][col] = 1;
											}
										}
									}

									for (int i = 0; i < pathMask.length; i++) {
										for (int j = 0; j < pathMask[i].length; j++) {
											selected[i][j] = pathMask[i][j];//copiar array dentro de otro
										}
									}
									for (int z = 0; z < cells.size(); z++) {
										if(selected[cells.get(z).index][cells.get(z).slots]==1){
											cells.get(z).hidden = true;
										}else{
											cells.get(z).hidden = false;
										}
									}
								}
								moveSizes.add(moveSize);
							} else {
								// A failed size resets pathMask to the committed marks, so partial
								// marks from that attempt do not carry into the next size.
								for (int i = 0; i < selected.length; i++) {
									for (int j = 0; j < selected[i].length; j++) {
										pathMask[i][j] = selected[i][j];
									}
								}
							}
							moveSize--;
						}
						// count always equals the number of accepted sizes so far in this call.
						count = 0;
						for (int a = 0; a < moveSizes.size(); a++) {
							count++;
						}
					}
				} else if (variant == 3) {
					if(row==0&&col==3){//eliminar
						Gdx.app.log("", "");
					}
					// Variant 3 pair: two lit cells at col-1 and col inside one triple, with col%3
					// == 1.
					if ((col % 3 == 1) && (grid[row][col - 1] == 1) && (grid[row][col] == 1)) {
						// Pair found; collect the chain columns in the rows below and try every size.
						if (DRAWP) {
							for (int i = 0; i < selected.length; i++) {
								for (int j = 0; j < selected[i].length; j++) {
									pathMask[i][j] = selected[i][j];
								}
							}
							for (int i = 0; i < selected.length; i++) {
								for (int j = 0; j < selected[i].length; j++) {
									markers[i][j] = 0;
								}
							}
						}
						boolean match = true;
						int moveSize = 1;
						// Builds the chain downward: odd rows keep the same column, and even rows
						// move three to the left; rows without a lit cell are skipped, not treated
						// as the end of the chain.
						int moveInt = col - 1;
						// Index 0 is never used; index 1 holds col-1 and each lit chain cell
						// appends its column.
						moveCols = new int[grid.length];
						for (int i = row + 1; i < grid.length; i++) {
							if(row+1==i&&moveSize<grid.length){

								moveCols[moveSize] = moveInt;

							}
							if(i%2>0) {

								if (grid[i][moveInt] == 1&&(moveSize+1)<grid.length) {
									markers[i][moveInt] = 1;
									moveSize++;
									moveCols[moveSize] = moveInt;
								}
							}else{
								if (moveInt-3 >= 0&&(moveSize+1)<grid.length) {
									moveInt -= 3;
									if (grid[i][moveInt] == 1) {
										markers[i][moveInt] = 1;
										moveSize++;
										moveCols[moveSize] = moveInt;
									}
								}
							}
						}
						// A size is tried only if (moveSize+1)*3 characters fit in the row; size 1
						// marks only the pair itself.
						while (moveSize > 0) {
							if (((moveSize+1) * 3) <= grid[row].length) {
								match = true;
							} else {
								match = false;
							}//preguntar si es espacio sobrante
							if (moveSize == 1) {

								if (grid[row][col - 1] == 1 && grid[row][col] == 1) {
									if (DRAWP) {
										pathMask[row][col - 1] = 1;
										pathMask[row][col] = 1;
									}
								}
							}else{
								if (match) {


									// Step i checks row row+i-1 at moveCols[i] and 3i-2 columns to
									// its right; step 1 gives col-1 and col, the original pair.
									for (int i = moveSize; i >0;i--) {//recorre de  moveSize a  0
										//preguntar si choca los lados con  el tablero
										if ( moveCols[i] +3*i-2<grid[0].length){
											if (grid[row + i-1][moveCols[i]] == 1 && grid[row + i-1][ moveCols[i]+3*i-2] == 1 ) {
												pathMask[row + i-1][moveCols[i]]= 1;
												pathMask[row + i-1][ moveCols[i]+3*i-2] = 1;
												match = true;
											} else {
												match = false;
												break;
											}
										}else{
											match = false;
											break;
										}

									}
								}
							}
							// The closing row row+moveSize must contain moveSize lit cells, three
							// apart, starting at moveCols[moveSize]+dif, where dif is -1 on an
							// even row unless that column is 0.
							if (match) {
								//pintar la ultima fila
								if ( row+moveSize<grid.length) {
									int dif=2;
									if(moveCols[moveSize] >0) {
										if ((row + moveSize) % 2 > 0) {
											dif = 2;
										} else {
											dif = -1;
										}
									}
									for (int i=moveCols[moveSize] + dif; i< moveCols[moveSize] + dif + moveSize * 3;i+=3) {
										if (grid[row + moveSize][i] == 1 && match) {
											if (DRAWP) {
												pathMask[row + moveSize][i] = 1;
											}
											match = true;
										} else {
											match = false;
											break;
										}
									}
								} else {
									match = false;
								}
							}
							// An accepted size commits the marks and hidden flags the same way as
							// in variant 1.
							if (match) {
								if (DRAWP)//regresar
								{

									for (int i = 0; i < pathMask.length; i++) {
										for (int j = 0; j < pathMask[i].length; j++) {
											selected[i][j] = pathMask[i][j];//copiar array dentro de otro
										}
									}
									for (int z = 0; z < cells.size(); z++) {
										if(selected[cells.get(z).index][cells.get(z).slots]==1){
											cells.get(z).hidden = true;
										}else{
											cells.get(z).hidden = false;
										}
									}
								}
								moveSizes.add(moveSize);
							} else {
								for (int i = 0; i < selected.length; i++) {
									for (int j = 0; j < selected[i].length; j++) {
										pathMask[i][j] = selected[i][j];
									}
								}
							}
							moveSize--;
						}
						count = 0;
						for (int a = 0; a < moveSizes.size(); a++) {
							count++;
						}
					}

					// Mirror case: a pair at col and col+2 across two triples, with the chain
					// walked upward from this row instead of downward.
					if (((col + 2) < grid[row].length)   && (col % 3 == 1) && (grid[row][col + 2] == 1) && (grid[row][col] == 1)) {
						// Same check mirrored: the pair at col and col + 2, walking up the rows.
						if (DRAWP) {
							for (int i = 0; i < selected.length; i++) {
								for (int j = 0; j < selected[i].length; j++) {
									pathMask[i][j] = selected[i][j];
								}
							}
							for (int i = 0; i < selected.length; i++) {
								for (int j = 0; j < selected[i].length; j++) {
									markers[i][j] = 0;
								}
							}
						}
						boolean match = true;
						int moveSize = 1;
						int moveInt = col + 2;
						moveCols = new int[grid.length];
						// Walking upward, even rows keep the column and odd rows move three to the
						// right while the column stays inside the row.
						for (int i = row ; i >=0 ; i--) {
							if(row==i&&moveSize<grid.length){

								moveCols[moveSize] = moveInt;

							}else {
								if(i%2==0) {

									if (grid[i][moveInt] == 1&&(moveSize+1)<grid.length) {
										markers[i][moveInt] = 1;
										moveSize++;
										moveCols[moveSize] = moveInt;
									}
								}else{
									if ((moveInt+3 <grid[0].length)) {
										moveInt += 3;
									if (grid[i][moveInt] == 1&&(moveSize+1)<grid.length) {
										markers[i][moveInt] = 1;
										moveSize++;
										moveCols[moveSize] = moveInt;
									}
									}
								}
							}
						}

						// Same width test as the downward case; size 1 marks the pair at col and
						// col+2.
						while (moveSize > 0) {
							if (((moveSize+1) * 3) <= grid[row].length) {//no es el caso preguntar si es espacio sobrante
								match = true;
							} else {
								match = false;
							}
							if (moveSize == 1) {

								if (grid[row][col + 2] == 1 && grid[row][col] == 1) {
									if (DRAWP) {
										pathMask[row][col + 2] = 1;
										pathMask[row][col] = 1;
									}
								}
							}else{
								if (match) {


									// Step i checks row row-i+1 at moveCols[i] and 3i-1 columns to
									// its left; step 1 gives col+2 and col.
									for (int i = moveSize; i >0;i--) {//recorre de  moveSize a  0
										//preguntar si choca los lados con  el tablero
										if ( moveCols[i] -3*i+1>=0&&(row-i+1>=0)){
											if (grid[row -i+1 ][moveCols[i]] == 1 && grid[row - i+1][ moveCols[i]-3*i+1] == 1 ) {
												pathMask[row - i+1][moveCols[i]]= 1;
												if(row==4) {
													Gdx.app.log("" + (row - i+1), "" + moveCols[i]);
												}
												pathMask[row - i+1][ moveCols[i]-3*i+1 ] = 1;
												if(row==4){
													Gdx.app.log(""+(row - i+1),""+( moveCols[i]-3*i+1 ));
												}
												match = true;
											} else {
												match = false;
												break;
											}
										}else{
											match = false;
											break;
										}

									}
								}
							}
							// The top row row-moveSize+1 must exist; starting one left of
							// moveCols[moveSize], at most moveSize cells three apart are checked,
							// and the walk stops before column 0.
							if (match) {
								//pintar la primera fila
								if (row-(moveSize - 1)<0) {
									match = false;
								}else{
									int remaining = moveSize;
									for (int i=moveCols[moveSize]-1;i>0;i-=3)
									{
										if(remaining>0) {
											if (grid[row-(moveSize - 1)][i] == 1 && match) {
												if (DRAWP) {
													pathMask[row-(moveSize - 1)][i] = 1;
												}
												match = true;
											} else {
												match = false;
												break;
											}
											remaining--;
										}
									}
								}
							}
							if (match) {
								if (DRAWP)//regresar
								{
									for (int i = 0; i < pathMask.length; i++) {
										for (int j = 0; j < pathMask[i].length; j++) {
											selected[i][j] = pathMask[i][j];//copiar array dentro de otro
										}
									}
									for (int z = 0; z < cells.size(); z++) {
										if(selected[cells.get(z).index][cells.get(z).slots]==1){
											cells.get(z).hidden = true;
										}else{
											cells.get(z).hidden = false;
										}
									}
								}

								moveSizes.add(moveSize);
							} else {
								for (int i = 0; i < selected.length; i++) {
									for (int j = 0; j < selected[i].length; j++) {
										pathMask[i][j] = selected[i][j];
									}
								}
							}
							moveSize--;
						}
						// Both variant 3 checks can match for the same col, and each adds its own
						// accepted sizes to moveSizes.
						count = 0;
						for (int a = 0; a < moveSizes.size(); a++) {
							count++;
						}

					}
				}
				 
			} 
		} 
		// Returns the number of accepted sizes summed over every pair on the board.
		return count; 
	}

	/**
	 * Lit tiles (state 1 or 11) go to state 99 and every other tile goes to 77.
	 */
	public final void dimCells() {
		for (int z = 0; z < cells.size(); z++) {
			if(cells.get(z).state==1||cells.get(z).state==11){
				cells.get(z).setState(99);
			}else{
				cells.get(z).setState(77);
			}
		}
	}

	/**
	 * The same Color instance is assigned to every tile, so any later change to it affects all
	 * tiles.
	 */
	public final void setFillColor(Color color) {
		for (int z = 0; z < cells.size(); z++) {
			cells.get(z).topColor = color;
		}
	}

	public final void setBorderColor(Color color) {
		for (int z = 0; z < cells.size(); z++) {
			cells.get(z).bottomColor = color;
		}
	}

	/**
	 * Sets iconIndex on every tile to the given value.
	 */
	public final void setCellState(int i) {
		for (int z = 0; z < cells.size(); z++) {
			cells.get(z).iconIndex = i;
		}
	}


	public final Group getCellGroup() {
		return cellGroup;
	}

	/**
	 * Each sumCell method adds up one Tile counter across all tiles; tiles added in initBoard are
	 * the only ones counted.
	 */
	public final int sumCellB() {
		int count = 0;
		for (int z = 0; z < cells.size(); z++) {
			count += cells.get(z).tapCount;
		}
		return count;
	}

	public final int sumCellA() {
		int count = 0;
		for (int z = 0; z < cells.size(); z++) {
			count += cells.get(z).lastToggle;
		}
		return count;
	}

	public final int sumCellE() {
		int count = 0;
		for (int z = 0; z < cells.size(); z++) {
			count += cells.get(z).firstFlag;
		}
		return count;
	}

	public final int sumCellF() {
		int count = 0;
		for (int z = 0; z < cells.size(); z++) {
			count += cells.get(z).secondFlag;
		}
		return count;
	}

	/**
	 * Each lit tile outside every found shape waits 0.5 s, then wobbles +5, -10, +10, -10, +5
	 * degrees in 0.1 s steps, ending at its starting angle after 1 s.
	 */
	public final void animateHints() {
		for (int z = 0; z < cells.size(); z++) {
			if((cells.get(z).state==1||cells.get(z).state==11)&&!cells.get(z).hidden){
				cells.get(z).addAction(Actions.sequence(Actions.delay(0.5f), Actions
						.rotateBy(5, 0.1f, Interpolation.exp5), Actions
								.rotateBy(-10, 0.1f, Interpolation.exp5),
						Actions.rotateBy(10, 0.1f, Interpolation.exp5), Actions
								.rotateBy(-10, 0.1f, Interpolation.exp5), Actions
								.rotateBy(5, 0.1f, Interpolation.exp5)));
			}
		}
	}
}
